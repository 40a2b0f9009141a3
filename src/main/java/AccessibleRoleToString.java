/*
 * Turns one AccessibleRole into two display strings when the object is built, one for the default
 * Locale and one for US English. The INI writer emits both strings as a key pair.
 */
import java.util.Locale;

import javax.accessibility.AccessibleRole;

/** Build a String representation for a AccessibleRole
*/
class AccessibleRoleToString {

    /** Capture the String for an AccessibleRole based on the
    (natural) default Locale
    */
    public AccessibleRoleToString( javax.accessibility.AccessibleRole role ) {
        // This is fixed at construction, so a later change of the default Locale has no effect on
        // GetString.
        m_strCurLocale =
            role.toDisplayString( Locale.getDefault() );

        // Becomes the value of the name_en_US key that WriteAccessibleRoleEntry writes.
        m_str_en_US =
            role.toDisplayString( new Locale("en", "US") );
    }

    /** Retrieve the US English String representation for the
    AccessibleRole used to build this
    AccessibleRoleToString.
    */
    public String GetString_en_US( ) {
        return m_str_en_US;
    }

    /** Retrieve the String representation for the AccessibleRole used
    to build this AccessibleRoleToString. The String is based on the Locale
    in effect at the time this AccessibleRoleToString was constructed
    */
    public String GetString() {
        return m_strCurLocale;
    }

    private final String m_strCurLocale;
    private final String m_str_en_US;
}
