/*
 * Validates a recognition request and starts it in the background. It checks that a data path was
 * given, ensures it ends in a slash, confirms that tessdata/<language>.traineddata exists under
 * it, and refuses while an earlier task is unfinished. A true result only means a RecogniseTask
 * was started; the text arrives later as an event.
 */
package com.elsarix.extension.ocr.controller;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.ocr.utils.Logger;

import java.io.File;

public class OCRController
{

    public static final String	TAG = "OCRController";

    private IExtensionContext 	_extContext;
    
    private RecogniseTask     	_task;


    public OCRController( IExtensionContext context )
    {
        _extContext    = context;
    }

    
    //
    //
    //  OCR 
    //
    //
    
    public boolean recognise( Bitmap image, OCROptions options )
    {
        Logger.d( TAG, "recognise( [%dx%d], [%s,%s,%s] )", image.getWidth(), image.getHeight(), options.language, options.whitelist, options.dataPath );

		if ( options.dataPath == null || options.dataPath.length() == 0 )
        {
            Logger.d( TAG, "recognise(): ERROR: Invalid data path" );
            return false;
        }

        // This mutates the caller's options, which RecogniseTask reuses to build the same path, so
        // "/sdcard/ocr" leads to "/sdcard/ocr/tessdata/eng.traineddata".
        if ( options.dataPath.charAt( options.dataPath.length()-1 ) != '/' )
            options.dataPath = options.dataPath + "/";

        
		File f = new File( options.dataPath + "tessdata/" + options.language + ".traineddata" );
        if ( !f.exists() )
        {
            Logger.d( TAG, "recognise(): ERROR: Cannot find language data: %s", (options.dataPath + "tessdata/" + options.language + ".traineddata") );
            return false;
        }

        // Only one recognition may run at a time
        if ( _task != null && _task.getStatus() != AsyncTask.Status.FINISHED )
        {
            // A pending or running task makes this call return false without queuing, and no event
            // is sent for the rejected request.
            return false;
        }
         
        _task = new RecogniseTask( _extContext, image, options );
        _task.execute();

        return true;
    }

    

}
