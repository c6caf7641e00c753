/*
 * Names the two recognition events and builds the success payload, so the text "ABC" becomes
 * {"text":"ABC"}.
 */
package com.elsarix.extension.ocr.events;

import com.elsarix.extension.ocr.utils.Errors;

import org.json.JSONObject;

public class OCREvent
{

    public static final String RECOGNISE        = "ocr:recognise";
    public static final String RECOGNISE_ERROR  = "ocr:recognise:error";


    public static String formatForEvent( String text )
    {
        try
        {
            JSONObject o = new JSONObject();            
            o.put( "text", text );
                        
            return o.toString();
        }
        catch ( Exception e )
        {
            // If building the JSON throws, the exception goes to Errors and an empty string is
            // returned as the payload.
            Errors.handleException( e );
        }
        return "";
    }
    
    
}
