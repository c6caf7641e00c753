/*
 * Handles a failure in one of two ways: only log it, or log it and also send it through the given
 * context as an error status event.
 */
package com.elsarix.extension.ocr.utils;

import com.adobe.fre.FREContext;
import com.elsarix.extension.ocr.events.ExtensionEvent;

/**
 * Logs failures, and reports those from a function call to the ActionScript side.
 */
public class Errors
{
    public static final String TAG = "Errors";

    public static void handleException( Exception e )
    {
        Logger.i( TAG, "ERROR: %s", e );
    }

    public static void handleException( FREContext context, Exception e )
    {
        handleException( e );
        // String.valueOf turns a null exception message into the text "null", so the event never
        // carries a null level.
        context.dispatchStatusEventAsync( ExtensionEvent.ERROR, String.valueOf( e.getMessage() ) );
    }
}
