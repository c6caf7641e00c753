/*
 * Exercises the extension the way the host does. Each test gets a freshly initialized context
 * whose status events collect in a list, calls functions by name, and waits on the main looper
 * with the example's helpers. The recognition tests need -DdataPath to name a folder that holds
 * tessdata/ with English data, and they use hello.png from the test resources. recognise's answer
 * only says whether a task started. The text is parsed from the JSON in the event's second field.
 */
package com.elsarix.extension.ocr;

import static com.elsarix.extension.ocr.example.OCRExample.awaitEvent;
import static com.elsarix.extension.ocr.example.OCRExample.options;
import static com.elsarix.extension.ocr.example.OCRExample.readBitmapData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Calls the extension as AIR does: through createContext and the functions map, by name. */
@RunWith( RobolectricTestRunner.class )
public class OCRExtensionTest
{
    /**
     * Null when -DdataPath is not set. The recognition tests then cannot succeed, since they need
     * a real tessdata/ folder here.
     */
    private static final String DATA_PATH = System.getProperty( "dataPath" );

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final OCRExtension   extension = new OCRExtension();
    private final List<String[]> events    = new ArrayList<String[]>();
    private FREContext           context;

    @Before
    public void start()
    {
        extension.initialize();
        context = extension.createContext( "" );
        // Events are kept in arrival order. awaitText takes them from the front, so each recognise
        // is matched to its own event.
        context.statusEventListener = ( code, level ) -> events.add( new String[] { code, level } );
    }

    private FREObject call( String name, FREObject... args )
    {
        return context.getFunctions().get( name ).call( context, args );
    }

    private FREObject recognise( String whitelist, String dataPath ) throws Exception
    {
        return call( "recognise", readBitmapData( new File( "src/test/resources/hello.png" ) ), options( "eng", whitelist, "", dataPath ) );
    }

    private String awaitText() throws Exception
    {
        // awaitEvent returns silently on timeout, so a missing event shows up here as
        // IndexOutOfBoundsException from get(0).
        awaitEvent( events, 60000 );
        assertEquals( "ocr:recognise", events.get( 0 )[0] );
        // remove, not get, so a later recognise in the same test reads its own event and not this
        // one.
        return new JSONObject( events.remove( 0 )[1] ).getString( "text" );
    }

    @Test
    public void startGivesTheFunctionsAndDisposeClearsTheContext()
    {
        assertTrue( context instanceof OCRContext );
        assertEquals( OCRExtension.context, context );
        // Exactly four functions. Adding one to the context means updating this count and the
        // names below.
        assertEquals( 4, context.getFunctions().size() );
        for ( String name : new String[] { "isSupported", "version", "implementation", "recognise" } )
            assertTrue( name, context.getFunctions().containsKey( name ) );
        // Disposing the extension must also clear the static reference to its context.
        extension.dispose();
        assertNull( OCRExtension.context );
    }

    @Test
    public void answersSupportVersionAndImplementation()
    {
        assertTrue( call( "isSupported" ).getAsBool() );
        assertEquals( "1.0", call( "version" ).getAsString() );
        assertEquals( "Android", call( "implementation" ).getAsString() );
    }

    @Test
    public void recognisesTheWordsAndTheWhitelistSteersTesseract() throws Exception
    {
        assertTrue( recognise( "", DATA_PATH ).getAsBool() );
        // The exact words of hello.png, with no surrounding whitespace or newlines.
        assertEquals( "HELLO WORLD 2026", awaitText() );

        assertTrue( recognise( "0123456789", DATA_PATH ).getAsBool() );
        String digits = awaitText();
        // With only digits allowed, the letters may come out as digits or spaces, so only the
        // trailing 2026 is fixed.
        assertTrue( digits, digits.matches( "[0-9\\s]*2026" ) );
    }

    @Test
    public void recogniseAnswersFalseWhenItCannotStart() throws Exception
    {
        // An empty data path, then a folder without tessdata/: both are refused up front and
        // answer false.
        assertFalse( recognise( "", "" ).getAsBool() );
        assertFalse( recognise( "", folder.getRoot().getPath() ).getAsBool() );

        assertTrue( recognise( "", DATA_PATH ).getAsBool() );
        // Only one task may run at a time. A second call while the first is pending answers false.
        assertFalse( "a task still runs", recognise( "", DATA_PATH ).getAsBool() );
        // Takes the first task's event off the list, so the emptiness check below only sees events
        // from the disabled call.
        awaitText();

        ((OCRContext) context).enabled = false;
        // With the context's enabled flag off, recognise answers false and sends no event at all.
        assertFalse( recognise( "", DATA_PATH ).getAsBool() );
        assertTrue( events.isEmpty() );
    }

    @Test
    public void aLanguageFileThatFailsToInitSendsTheErrorEvent() throws Exception
    {
        File tessdata = folder.newFolder( "tessdata" );
        // Four bytes do not make a valid traineddata file. The folder checks pass, so recognise
        // starts, and the failure surfaces later from the background task.
        Files.write( new File( tessdata, "eng.traineddata" ).toPath(), new byte[] { 1, 2, 3, 4 } );

        assertTrue( recognise( "", folder.getRoot().getPath() ).getAsBool() );
        awaitEvent( events, 60000 );
        assertEquals( "ocr:recognise:error", events.get( 0 )[0] );
        // The error event carries an empty string as its level.
        assertEquals( "", events.get( 0 )[1] );
    }

    @Test
    public void aCallWithoutItsArgumentsAnswersNullAndReportsTheError()
    {
        // Missing arguments give a null answer and one extension:error event. That event is
        // already in the list, with no wait, because it is dispatched during the call.
        assertNull( call( "recognise" ) );
        assertEquals( 1, events.size() );
        assertEquals( "extension:error", events.get( 0 )[0] );
    }
}
