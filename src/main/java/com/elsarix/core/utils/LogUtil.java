/*
 * Thin wrappers over android.util.Log that put the caller's name before a message formatted with
 * String.format.
 */
package com.elsarix.core.utils;

import android.util.Log;

/**
 * Writes formatted log lines tagged by the extension ID, with the caller's name before the message.
 */
public class LogUtil
{

    public static void d( String extensionId, String name, String message, Object ... args )
    {
        // String.format throws IllegalFormatException when the pattern and args do not match, so a
        // bad pattern fails in the caller, not silently.
        Log.d( extensionId, name + ": " + String.format( message, args ) );
    }

    public static void i( String extensionId, String name, String message, Object ... args )
    {
        Log.i( extensionId, name + ": " + String.format( message, args ) );
    }

}
