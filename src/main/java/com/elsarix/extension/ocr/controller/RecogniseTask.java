/*
 * Runs Tesseract recognition off the main thread and reports back through the extension context.
 * doInBackground rechecks the language file, initialises TessBaseAPI with the data path and
 * language, applies any character whitelist or blacklist, and reads text from the bitmap.
 * onPostExecute then dispatches ocr:recognise with a JSON payload, or ocr:recognise:error when the
 * result is null. Every failure on the way leaves the result null.
 */
package com.elsarix.extension.ocr.controller;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.ocr.events.OCREvent;
import com.elsarix.extension.ocr.utils.Logger;
import com.googlecode.tesseract.android.TessBaseAPI;

import java.io.File;

public class RecogniseTask extends AsyncTask<Void, Void, String>
{

    public static final String TAG = "RecogniseTask";

    private IExtensionContext   _extContext;
    private Bitmap              _image;
    private OCROptions          _options;

    //  +------------------------------------------------------------------------------------
    //  |
    //  |    CONSTRUCTOR
    //  |
    //  +------------------------------------------------------------------------------------

    public RecogniseTask( IExtensionContext context, Bitmap image, OCROptions options )
    {        
        super();
        _extContext    = context;
        _image         = image;
        _options       = options;
    }

    
    //  +------------------------------------------------------------------------------------
    //  |
    //  |    ASYNC TASK
    //  |
    //  +------------------------------------------------------------------------------------

    @Override
    protected String doInBackground( Void... params )
    {
		// The file is checked again because it may have gone between the controller's check and
		// this background run; returning null sends the error event.
		File f = new File( _options.dataPath + "tessdata/" + _options.language + ".traineddata" );
        if ( !f.exists() )
        {
            Logger.d( TAG, "ERROR: Cannot find language data: %s", (_options.dataPath + "tessdata/" + _options.language + ".traineddata") );
            return null;
        }

        String text = null;
		try
        {
            TessBaseAPI tessBaseAPI = new TessBaseAPI();
        
            Logger.d( TAG, "init( %s, %s )", _options.dataPath, _options.language );
            // init takes the directory that contains tessdata, which is why dataPath must end in a
            // slash, and OEM_TESSERACT_ONLY selects the Tesseract-only engine mode. A false return
            // skips recognition and leaves text null.
            if ( tessBaseAPI.init( _options.dataPath, _options.language, TessBaseAPI.OEM_TESSERACT_ONLY ) )
            {
                tessBaseAPI.setDebug(true);
                //
                //  Set variables
                //
                
                if ( _options.whitelist != null && _options.whitelist.length() > 0 )
                    tessBaseAPI.setVariable( "tessedit_char_whitelist", _options.whitelist );

                // Null or empty filter strings are skipped for both lists, so Tesseract keeps its
                // default character set.
                if ( _options.blacklist != null && _options.blacklist.length() > 0 )
                    tessBaseAPI.setVariable( "tessedit_char_blacklist", _options.blacklist );

                
                //
                //  Run OCR
                //  
            
                tessBaseAPI.setImage(_image);
                // Recognition runs here on the image set just above, and the recognised text is
                // returned as a string.
                text = tessBaseAPI.getUTF8Text();
            
                //
                //  Ensure we complete the recognition
                //  
            
                tessBaseAPI.recycle();
            }
            else
            {
                Logger.d( TAG, "ERROR: init failed" );
            }
        }
        catch ( Exception e ) 
        {
            e.printStackTrace();
        }
        // Stays null if the init failed or anything threw; exceptions are only printed, so the
        // caller sees just the error event.
        return text;
    }

    
    
    @Override
    protected void onPostExecute( String result )
    {
        Logger.d( TAG, "completed: %s", (result == null ? "" : result) );
        // Only null counts as failure; an empty recognised string is still sent as a success, as
        // {"text":""}.
        if ( result != null )
        {
            _extContext.dispatchEvent( OCREvent.RECOGNISE, OCREvent.formatForEvent( result ) );
        }
        else
        {
            _extContext.dispatchEvent( OCREvent.RECOGNISE_ERROR, "" );
        }
    }

    
}
