/*
 * Runs the extension once, end to end, with its inputs taken from system properties. Three plain
 * calls print their answers first, then recognise gets the bitmap and options and the looper is
 * pumped until an event arrives. The context's listener appends each status event to one list.
 * awaitEvent polls that list, and the events are printed from it at the end. The static helpers
 * are public because the tests build their arguments and wait for events with the same code.
 */
package com.elsarix.extension.ocr.example;

import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.ocr.OCRExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Does the host's part, as AIR would, under Robolectric: loads OCRExtension, calls the context's
 * functions by name on the PNG given as -Dimage, and prints each answer and the status event
 * that recognise sends back.
 *
 *   mvn -q test -Dtest=OCRExample -Dimage=<png> [-Dlanguage=eng] [-Dwhitelist=] [-Dblacklist=] [-DdataPath=]
 */
@RunWith( RobolectricTestRunner.class )
public class OCRExample
{

    @Test
    public void run() throws Exception
    {
        // Sends Robolectric's captured android.util.Log output to stdout, so the extension's own
        // log lines appear among the printed answers.
        ShadowLog.stream = System.out;

        OCRExtension extension = new OCRExtension();
        // initialize has to run before createContext. The tests show the created context is kept
        // in a static field until extension.dispose clears it.
        extension.initialize();
        FREContext context = extension.createContext( "" );
        List<String[]> events = new ArrayList<String[]>();
        // Each event is stored as {code, level}. This list is the only place recognise's result
        // can be read, and awaitEvent watches it.
        context.statusEventListener = ( code, level ) -> events.add( new String[] { code, level } );

        Map<String, FREFunction> functions = context.getFunctions();
        System.out.println( "isSupported: " + functions.get( "isSupported" ).call( context, new FREObject[0] ).getAsBool() );
        System.out.println( "version: " + functions.get( "version" ).call( context, new FREObject[0] ).getAsString() );
        System.out.println( "implementation: " + functions.get( "implementation" ).call( context, new FREObject[0] ).getAsString() );

        // recognise takes the bitmap first, then the options object. Without -Dimage, getProperty
        // gives null and new File(null) throws NullPointerException before any call.
        FREObject[] args = {
                readBitmapData( new File( System.getProperty( "image" ) ) ),
                options( System.getProperty( "language", "eng" ), System.getProperty( "whitelist", "" ),
                         System.getProperty( "blacklist", "" ), System.getProperty( "dataPath", "" ) ) };
        // true only says the background task started. The recognised text or an error comes later
        // as a status event.
        boolean started = functions.get( "recognise" ).call( context, args ).getAsBool();
        System.out.println( "recognise: " + started );
        // It waits only when started, because a refused call need not send any event. After two
        // minutes it gives up and prints whatever has arrived, possibly nothing.
        if ( started )
            awaitEvent( events, 120000 );
        for ( String[] event : events )
            System.out.println( "event: " + event[0] + " " + event[1] );

        context.dispose();
        extension.dispose();
    }


    /** Bitmap data holding the pixels of an image file. */
    public static FREBitmapData readBitmapData( File file ) throws Exception
    {
        // ImageIO.read answers null for a format it cannot read, so the next line then throws
        // NullPointerException.
        BufferedImage image = ImageIO.read( file );
        int width = image.getWidth(), height = image.getHeight();
        // An offset of 0 and a scan size equal to the width pack the rows end to end. That is the
        // row-by-row, non-premultiplied ARGB array the FREBitmapData constructor takes.
        return new FREBitmapData( width, height, image.getRGB( 0, 0, width, height, null, 0, width ) );
    }

    /** The options object that recognise reads. */
    public static FREObject options( String language, String whitelist, String blacklist, String dataPath ) throws Exception
    {
        FREObject options = new FREObject();
        // All four properties are always set, even as empty strings, so recognise never finds one
        // missing.
        options.setProperty( "language", FREObject.newObject( language ) );
        options.setProperty( "whitelist", FREObject.newObject( whitelist ) );
        options.setProperty( "blacklist", FREObject.newObject( blacklist ) );
        options.setProperty( "dataPath", FREObject.newObject( dataPath ) );
        return options;
    }

    /** Lets the main looper run until a status event has come, or the time is up. */
    public static void awaitEvent( List<String[]> events, long millis ) throws InterruptedException
    {
        // The deadline is wall-clock time: with millis 120000, polling stops two minutes after the
        // call even if nothing has come. Timing out is silent, so callers must check the list.
        long end = System.currentTimeMillis() + millis;
        while ( events.isEmpty() && System.currentTimeMillis() < end )
        {
            // Runs the tasks queued on the main looper, which Robolectric does not run on its own
            // while this thread loops. The short sleep gives background work time between polls.
            ShadowLooper.idleMainLooper();
            Thread.sleep( 20 );
        }
    }

}
