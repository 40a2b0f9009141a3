/** Generate cross-reference file which maps AccessibleRoles,
AccessibleStates and AccessibleRelationTypes to localized names.
*/
public class AccessibleStringsIni {

    /** Program entry point
    @param args      Contains the filename of the INI file which is to be written

    @see MakeAccessibleStringsIni
    */
    static public void main( String args[] ) {
        // An empty name makes MakeAccessibleStringsIni fall back to AccessibleStrings.ini.
        String strIniFilename = "";

        // Any other argument count, whether none or several, keeps the default name.
        if ( 1 == args.length ) {
            strIniFilename = args[0];
        }

        // The constructor does all the work, and the object is then discarded.
        new MakeAccessibleStringsIni( strIniFilename );
    }
}
