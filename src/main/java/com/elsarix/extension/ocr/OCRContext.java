/*
 * Maps the four native function names called from ActionScript to their handler objects, lazily
 * creates one OCRController bound to this context, and forwards controller events to the runtime
 * as status events. RecogniseFunction reads enabled and calls controller(), while the version and
 * implementation functions read the two static strings.
 */
package com.elsarix.extension.ocr;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.ocr.controller.OCRController;
import com.elsarix.extension.ocr.functions.ImplementationFunction;
import com.elsarix.extension.ocr.functions.IsSupportedFunction;
import com.elsarix.extension.ocr.functions.RecogniseFunction;
import com.elsarix.extension.ocr.functions.VersionFunction;

import java.util.HashMap;
import java.util.Map;

public class OCRContext extends FREContext implements IExtensionContext
{

    public static String VERSION        = "1.0";
    public static String IMPLEMENTATION = "Android";

    /**
     * When false, RecogniseFunction skips recognition and returns false without creating or
     * touching the controller.
     */
    public boolean enabled = true;
    
    
    @Override
    public Map<String, FREFunction> getFunctions()
    {
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
        functions.put( "isSupported",               new IsSupportedFunction() );
        functions.put( "version",                   new VersionFunction() );
        functions.put( "implementation",            new ImplementationFunction() );        
        functions.put( "recognise",                 new RecogniseFunction() );

        return functions;
    }

    private OCRController _controller = null;

    public OCRController controller()
    {
        // Created on first use and then reused, so the controller's running-task check covers
        // every recognise call made on this context.
        if ( _controller == null )
            _controller = new OCRController( this );
        return _controller;
    }

    @Override
    public void dispose()
    {
        
    }
    
    @Override
    public void dispatchEvent( String eventName, String eventData )
    {
        // RecogniseTask sends ocr:recognise or ocr:recognise:error through here with its JSON or
        // empty payload.
        this.dispatchStatusEventAsync( eventName, eventData );
    }

    
}
