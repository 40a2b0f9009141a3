/*
 * Turns one AccessibleState into two display strings when the object is built, one for the default
 * Locale and one for US English. The INI writer emits both strings as a key pair.
 */
import java.util.Locale;

import javax.accessibility.AccessibleState;

/** Build a String representation for a AccessibleState
*/
class AccessibleStateToString {

    /** Capture the String for an AccessibleState based on the
    (natural) default Locale
    */
    public AccessibleStateToString( javax.accessibility.AccessibleState state ) {
        // This is fixed at construction, so a later change of the default Locale does not alter
        // GetString.
        m_strCurLocale =
            state.toDisplayString( Locale.getDefault() );

        // Becomes the value of the name_en_US key that WriteAccessibleStateEntry writes.
        m_str_en_US =
            state.toDisplayString( new Locale("en", "US") );
    }

    /** Retrieve the US English String representation for the
    AccessibleState used to build this
    AccessibleStateToString.
    */
    public String GetString_en_US( ) {
        return m_str_en_US;
    }

    /** Retrieve the String representation for the AccessibleState used
    to build this AccessibleStateToString. The String is based on the Locale
    in effect at the time this AccessibleStateToString was constructed
    */
    public String GetString() {
        return m_strCurLocale;
    }

    private final String m_strCurLocale;
    private final String m_str_en_US;
}
