/*
 * Builds a role, state and relation wrapper while German is the default Locale, then switches to
 * French. GetString must still give the German text, and GetString_en_US the US English text.
 */
import static org.junit.Assert.assertEquals;

import java.util.Locale;

import javax.accessibility.AccessibleRelation;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;

import org.junit.After;
import org.junit.Test;

/** The three ToString classes keep the default Locale's text from the time they were built.
*/
public class AccessibleToStringTest {

    /**
     * Saved so that restoreLocale can undo the global change after each test.
     */
    private final Locale m_savedLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault( m_savedLocale );
    }

    @Test
    public void keepGermanTextAfterDefaultLocaleChanges() {
        Locale.setDefault( Locale.GERMANY );
        AccessibleRoleToString role = new AccessibleRoleToString( AccessibleRole.DIALOG );
        AccessibleStateToString state = new AccessibleStateToString( AccessibleState.ACTIVE );
        AccessibleRelationToString relation =
            new AccessibleRelationToString( new AccessibleRelation( AccessibleRelation.LABEL_FOR ) );

        // Changing the default only after construction shows that the text is fixed when the
        // wrapper is built, not looked up on each call.
        Locale.setDefault( Locale.FRANCE );

        assertEquals( "Dialogfeld", role.GetString() );
        assertEquals( "dialog", role.GetString_en_US() );
        assertEquals( "aktiv", state.GetString() );
        assertEquals( "active", state.GetString_en_US() );
        assertEquals( "Label f\u00fcr", relation.GetString() );
        assertEquals( "label for", relation.GetString_en_US() );
    }
}
