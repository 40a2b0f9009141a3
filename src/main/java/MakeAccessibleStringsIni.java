/*
 * Writes an INI file with the sections [AccessibleRoles], [AccessibleStates] and
 * [AccessibleRelations], filled by reflecting over the public fields of the javax.accessibility
 * classes. The constructor opens one FileWriter in m_writer, calls the section writers in that
 * order, and then closes it. Each section writer loops over getFields(), keeps only fields whose
 * type matches a cached Class, and hands each value to an entry writer that appends key=value
 * lines ending in CRLF. A section is written only if every earlier section returned true.
 */
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;

import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;

/** Generate cross-reference file which maps AccessibleRoles,
AccessibleStates and AccessibleRelationTypes to localized names.
*/
class MakeAccessibleStringsIni {

    /** Create AccessibleStrings.ini in default directory
    */
    public MakeAccessibleStringsIni() {
        // Passes null, which the other constructor treats like an empty name and replaces with the
        // default file name.
        this( null );
    }

    /** Create INI file with the given file name, or AccessibleStrings.ini
    if none is given

    @see AccessibleRoleToString
    @see AccessibleStateToString
    */
    public MakeAccessibleStringsIni( String strIniFilename ) {
        try {
            String strNewName = "";

            // The null test comes first so that length() is never called on null; both null and ""
            // select the default name.
            if ( null == strIniFilename || 0 == strIniFilename.length() ) {
                strNewName = "AccessibleStrings.ini";
            } else {
				strNewName = strIniFilename;
			}

            // Creates the file, or overwrites it if it exists, relative to the working directory.
            // If this throws an IOException, nothing is written and the catch below passes the
            // error on to the caller.
            m_writer = new FileWriter(strNewName);

            // Write out AccessibleRoles
            if ( true == WriteAccessibleRolesSection() ) {
                // Write out AccessibleStates
                if ( true == WriteAccessibleStatesSection() ) {
                    // Write out AccessibleRelationTypes
                    WriteAccessibleRelationsSection();
                }
            }

            // This is reached even when a section fails, because each section writer catches its
            // own exceptions and returns false.
            m_writer.close();
        } catch( IOException e ) {
            throw new UncheckedIOException( e );
        }
    }

    //////////// Private methods ////////////

    /**
    Writes name and two Strings (in currently loaded Locale and US English)
    for the AccessibleRole which was passed in.
    */
    private  boolean WriteAccessibleRoleEntry( String name,
    javax.accessibility.AccessibleRole role ) {
        // Returns false only when a write throws; the section loop does not look at the result.
        boolean bSuccess = true;

        try {
            AccessibleRoleToString roleStr =
            new AccessibleRoleToString( role );

            // Write out AccessibleRole name, locale specific value and US
            // English value
            String strLocaleLine = name + "=" + roleStr.GetString() + "\r\n";
            // For example, the field DIALOG yields DIALOG=<default-locale text> and
            // DIALOG_en_US=<English text>.
            String strEnUsLine = name + "_en_US=" + roleStr.GetString_en_US() + "\r\n";

            // If the first write succeeds but the second fails, a key can be left without its
            // _en_US partner; the reverse cannot happen.
            m_writer.write(strLocaleLine);
            m_writer.write(strEnUsLine);
        } catch ( IOException e ) {
            bSuccess = false;
        }

        return bSuccess;
    }

    /**
    Writes name and two Strings (in currently loaded Locale and US English)
    for the AccessibleState which was passed in.
    */
    private  boolean WriteAccessibleStateEntry( String name,
    javax.accessibility.AccessibleState state ) {
        boolean bSuccess = true;

        try {
            AccessibleStateToString stateStr =
            new AccessibleStateToString( state );

            // Write out AccessibleState name, locale specific value and US
            // English value
            String strLocaleLine = name + "=" + stateStr.GetString() + "\r\n";
            // This produces the same pairing as for roles, e.g. ACTIVE=<default-locale text> and
            // ACTIVE_en_US=<English text>.
            String strEnUsLine = name + "_en_US=" + stateStr.GetString_en_US() + "\r\n";

            m_writer.write(strLocaleLine);
            m_writer.write(strEnUsLine);
        } catch ( IOException e ) {
            bSuccess = false;
        }

        return bSuccess;
    }

    /**
    Writes name/value pair for the AccessibleRelationType which was passed in.

    @param name    The name of the AccessibleRelationType
    @param value    The value of the AccessibleRelationType
    */
    private  boolean WriteAccessibleRelationEntry( String name, String value ) {
        // A relation gets only one line, because the value is the field's own string rather than
        // localized display text.
        boolean bSuccess = true;

        try {
            // Write out AccessibleRelation name and value
            String strLine = name + "=" + value + "\r\n";

            m_writer.write(strLine);
        } catch ( IOException e ) {
            bSuccess = false;
        }

        return bSuccess;
    }

    /**
        Write the Section containing keywords for the AccessibleRoles

        @see WriteAccessibleRoleEntry
    */
    private boolean WriteAccessibleRolesSection() {
        // Starts as false, so any exception (caught and dropped below) reports failure and stops
        // the constructor from writing the later sections.
        boolean bSuccess = false;

        try {
            // The header is written first, so an exception partway through the loop leaves a
            // partly written section in the file.
            m_writer.write("[AccessibleRoles]\r\n");

            Class accessibleRole =
            Class.forName( "javax.accessibility.AccessibleRole" );

            if ( null != accessibleRole ) {
                // This is only passed to Field.get as the instance argument; static fields ignore
                // that argument, so any role would do.
                javax.accessibility.AccessibleRole javaAccessibleRole =
                    javax.accessibility.AccessibleRole.UNKNOWN;

                // getFields returns public fields, inherited ones included, in no guaranteed
                // order, so the order of lines within a section may vary.
                Field aAccessibleRoles[] = accessibleRole.getFields();
                int  nIndex = 0;

                // Loop over each accessible role entry, retrieving it and
                // processing it.
                while ( nIndex < aAccessibleRoles.length ) {
                    Field accessibleRoleField = aAccessibleRoles[nIndex];

                    String strAccessibleRoleName = accessibleRoleField.getName();

                    // The static cache is filled on first use and reused by later iterations and
                    // instances.
                    if ( null == roleClass ) {
                        roleClass = loadClass( "javax.accessibility.AccessibleRole" );
                    }

                    // Skips public fields of other types, so only fields typed AccessibleRole
                    // become entries.
                    if ( roleClass == accessibleRoleField.getType() ) {
                        javax.accessibility.AccessibleRole aAccessibleRole =
                            (javax.accessibility.AccessibleRole)accessibleRoleField.get(javaAccessibleRole);

                        WriteAccessibleRoleEntry( strAccessibleRoleName, aAccessibleRole );
                    }

                    ++nIndex;
                }
            }

            // A blank line separates this section from the next header, and success is reported
            // only after it is written.
            m_writer.write("\r\n");
            bSuccess = true;
        } catch ( Exception e ) {
        }

        return bSuccess;
    }

    /**
        Write the Section containing keywords for the AccessibleStates

        @see WriteAccessibleStateEntry
    */
    private boolean WriteAccessibleStatesSection() {
        // Starts as false; a caught exception stops the relations section from being written.
        boolean bSuccess = false;

        try {
            m_writer.write("[AccessibleStates]\r\n");

            Class accessibleState =
            Class.forName( "javax.accessibility.AccessibleState" );

            if ( null != accessibleState ) {
                // This is only the instance argument to Field.get, which static fields ignore.
                javax.accessibility.AccessibleState javaAccessibleState =
                    javax.accessibility.AccessibleState.ACTIVE;

                Field aAccessibleStates[] = accessibleState.getFields();
                int  nIndex = 0;

                // Loop over each accessible state entry, retrieving it and
                // processing it.
                while ( nIndex < aAccessibleStates.length ) {
                    Field accessibleStateField = aAccessibleStates[nIndex];

                    String strAccessibleStateName = accessibleStateField.getName();

                    if ( null == stateClass ) {
                        stateClass = loadClass( "javax.accessibility.AccessibleState" );
                    }

                    // Only fields typed AccessibleState become entries.
                    if ( stateClass == accessibleStateField.getType() ) {
                        javax.accessibility.AccessibleState aAccessibleState =
                            (javax.accessibility.AccessibleState)accessibleStateField.get(javaAccessibleState);

                        WriteAccessibleStateEntry( strAccessibleStateName, aAccessibleState );
                    }

                    ++nIndex;
                }
            }

            // A blank line ends the section before success is set.
            m_writer.write("\r\n");
            bSuccess = true;
        } catch ( Exception e ) {
        }

        return bSuccess;
    }

    /**
        Write the Section containing keywords for the
        AccessibleRelationTypes

        @see WriteAccessibleRelationEntry
    */
    private boolean WriteAccessibleRelationsSection( ) {
        // The constructor does not check this result, because this is the last section.
        boolean bSuccess = false;

        try {
            m_writer.write("[AccessibleRelations]\r\n");

            Class accessibleRelationType =
            Class.forName( "javax.accessibility.AccessibleRelation" );

            if ( null != accessibleRelationType ) {
                // An empty String serves as the instance argument to Field.get, which static
                // fields ignore.
                String aAccessibleRelationType = "";
                Field aAccessibleRelationTypes[] = accessibleRelationType.getFields();
                int  nIndex = 0;

                // Loop over each accessible relation type entry, retrieving it and
                // processing it.
                while ( nIndex < aAccessibleRelationTypes.length ) {
                    Field accessibleRelationTypeField = aAccessibleRelationTypes[nIndex];

                    String strAccessibleRelationTypeName = accessibleRelationTypeField.getName();

                    if ( null == stringClass ) {
                        stringClass = loadClass( "java.lang.String" );
                    }

                    // Only String fields pass, so each public String constant is written with its
                    // literal value; fields of other types are skipped.
                    if ( stringClass == accessibleRelationTypeField.getType() ) {
                        String strAccessibleRelationTypeValue =
                            (String)accessibleRelationTypeField.get(aAccessibleRelationType);

                        WriteAccessibleRelationEntry( strAccessibleRelationTypeName,
                                                     strAccessibleRelationTypeValue );
                    }

                    ++nIndex;
                }
            }

            // A blank line ends the file's last section.
            m_writer.write("\r\n");
            bSuccess = true;
        } catch ( Exception e ) {
        }

        return bSuccess;
    }

    //  ================================================================
    //  helper functions for Class.forName()
    //  ================================================================

    static Class loadClass( String clazzName ) {
        // Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same
        // message. Because that is an Error, it escapes both the section writers' catch of
        // Exception and the constructor's catch of IOException.
        try {
            return Class.forName( clazzName );
        } catch ( ClassNotFoundException classNotFoundException ) {
            throw new NoClassDefFoundError( classNotFoundException.getMessage() );
        }
    }

    //////////// Private Members ///////////
    private FileWriter m_writer;
    /**
     * These cached Class objects are shared by all instances; each stays null until its section
     * loop first calls loadClass.
     */
    static Class roleClass;
    static Class stateClass;
    static Class stringClass;
}
