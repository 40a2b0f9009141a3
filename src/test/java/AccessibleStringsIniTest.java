/*
 * Runs AccessibleStringsIni.main the way the program is started and checks what it writes. With
 * German as the default Locale, the INI text must hold three sections in a fixed order, use only
 * CRLF line endings, and list each entry in German next to a US English key with an _en_US suffix.
 * Zero arguments, one empty argument or two arguments must write the default file into the working
 * directory. A name in a missing folder must throw UncheckedIOException and leave nothing behind.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Writes the INI file through AccessibleStringsIni.main, as the program is started.
*/
public class AccessibleStringsIniTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Taken when JUnit builds the test instance, before any test has changed the JVM-wide default.
     */
    private final Locale m_savedLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // The default Locale is global, so leaving it at GERMANY would change the text that later
        // tests see.
        Locale.setDefault( m_savedLocale );
    }

    @Test
    public void writesSectionsInGermanAndUsEnglishWithCrlf() throws Exception {
        Locale.setDefault( Locale.GERMANY );
        File ini = new File( tmp.getRoot(), "out.ini" );

        AccessibleStringsIni.main( new String[] { ini.getPath() } );

        String text = new String( Files.readAllBytes( ini.toPath() ), StandardCharsets.UTF_8 );
        assertTrue( text.startsWith( "[AccessibleRoles]\r\n" ) );
        // indexOf gives -1 when a header is missing; the leading blank line also proves the
        // previous section ends with an empty line.
        int states = text.indexOf( "\r\n\r\n[AccessibleStates]\r\n" );
        int relations = text.indexOf( "\r\n\r\n[AccessibleRelations]\r\n" );
        // 0 < states rules out -1, and states < relations then also rules out a missing relations
        // header and enforces the order.
        assertTrue( 0 < states && states < relations );
        assertTrue( text.endsWith( "\r\n\r\n" ) );
        // Removing every CRLF pair leaves no lone \n or \r only if every line ending is CRLF.
        assertFalse( text.replace( "\r\n", "" ).contains( "\n" ) );
        assertFalse( text.replace( "\r\n", "" ).contains( "\r" ) );

        // The leading \r\n in each pattern makes the key match whole, so a key like XDIALOG would
        // not count.
        String roles = text.substring( 0, states );
        assertTrue( roles.contains( "\r\nDIALOG=Dialogfeld\r\n" ) );
        assertTrue( roles.contains( "\r\nDIALOG_en_US=dialog\r\n" ) );
        assertTrue( text.substring( states, relations ).contains( "\r\nACTIVE_en_US=active\r\n" ) );
        assertTrue( text.substring( relations ).contains( "\r\nLABEL_FOR=labelFor\r\n" ) );
    }

    @Test
    public void noEmptyOrTwoArgumentsWriteTheDefaultFile() {
        // A relative name resolves against the working directory, so the finally block must delete
        // it.
        File ini = new File( "AccessibleStrings.ini" );
        String[][] argLists = { {}, { "" }, { "a.ini", "b.ini" } };
        try {
            for ( String[] args : argLists ) {
                // Deleting first means isFile proves that this call wrote the file.
                ini.delete();
                AccessibleStringsIni.main( args );
                assertTrue( args.length + " arguments", ini.isFile() && 0 < ini.length() );
            }
            // With two arguments, neither of them is used as the file name.
            assertFalse( new File( "a.ini" ).exists() );
        } finally {
            ini.delete();
        }
    }

    @Test
    public void nameInMissingFolderFailsAndWritesNothing() {
        File ini = new File( tmp.getRoot(), "missing/out.ini" );

        try {
            AccessibleStringsIni.main( new String[] { ini.getPath() } );
            fail( "no error for a missing folder" );
        } catch ( UncheckedIOException e ) {
            assertTrue( e.getMessage().contains( "out.ini" ) );
        }
        assertFalse( ini.exists() );
        // An empty folder shows that no temporary or partial file was left.
        assertEquals( 0, tmp.getRoot().list().length );
    }
}
