/*
 * Bridges the recognise call: reads a bitmap from the first argument and the language, whitelist,
 * blacklist and data path properties from the second, then asks the context's controller to start
 * recognition. It returns the controller's boolean, or false when the context is disabled.
 */
package com.elsarix.extension.ocr.functions;

import android.graphics.Bitmap;

import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.FREImageUtils;
import com.elsarix.extension.ocr.OCRContext;
import com.elsarix.extension.ocr.controller.OCROptions;
import com.elsarix.extension.ocr.utils.Errors;

public class RecogniseFunction implements FREFunction
{
	
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREObject result = null;

        // Any exception here, such as a missing argument, a non-bitmap first argument or an absent
        // property, goes to Errors and leaves the result null.
        try
        {
            OCRContext c = (OCRContext) context;
            boolean r = false;            
            if ( c.enabled )
            {
                Bitmap image = FREImageUtils.getFREObjectAsBitmap( (FREBitmapData)args[0] );
                
                OCROptions options = new OCROptions();
                //  Process
                options.language    = args[1].getProperty( "language" ).getAsString();
                options.whitelist   = args[1].getProperty( "whitelist" ).getAsString();
                options.blacklist   = args[1].getProperty( "blacklist" ).getAsString();
                options.dataPath    = args[1].getProperty( "dataPath" ).getAsString();
                
                r = c.controller().recognise( image, options );
            }
            // False means disabled, empty data path, missing language file or a task still
            // running; recognised text comes later through the ocr:recognise event.
            result = FREObject.newObject( r );
        }
        catch (Exception e)
        {
            Errors.handleException(context, e);
        }

        return result;
    }

}
