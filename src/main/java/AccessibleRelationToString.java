/*
 * Turns one AccessibleRelation into two display strings when the object is built, one for the JVM
 * default Locale and one for US English. Both are kept in final fields, and the two getters simply
 * return them.
 */
import java.util.Locale;

import javax.accessibility.AccessibleRelation;

/** Build a String representation for a AccessibleRelation
*/
class AccessibleRelationToString {

    /** Capture the String for an AccessibleRelation based on the
    (natural) default Locale
    */
    public AccessibleRelationToString( javax.accessibility.AccessibleRelation relation ) {
        // This is computed once, here, so a later change to the default Locale does not change
        // what GetString returns.
        m_strCurLocale =
            relation.toDisplayString( Locale.getDefault() );

        // A fixed en_US Locale gives text that does not depend on the machine's locale settings.
        m_str_en_US =
            relation.toDisplayString( new Locale("en", "US") );
    }

    /** Retrieve the US English String representation for the
    AccessibleRelation used to build this
    AccessibleRelationToString.
    */
    public String GetString_en_US( ) {
        return m_str_en_US;
    }

    /** Retrieve the String representation for the AccessibleRelation used
    to build this AccessibleRelationToString. The String is based on the Locale
    in effect at the time this AccessibleRelationToString was constructed
    */
    public String GetString() {
        return m_strCurLocale;
    }

    private final String m_strCurLocale;
    private final String m_str_en_US;
}
