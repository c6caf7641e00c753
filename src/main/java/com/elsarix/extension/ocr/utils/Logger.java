/*
 * Forwards debug and info messages to LogUtil, tagging each with the extension ID and a component
 * name and passing the format arguments along unchanged.
 */
package com.elsarix.extension.ocr.utils;

import com.elsarix.core.utils.LogUtil;
import com.elsarix.extension.ocr.OCRExtension;

/**
 * Just a little debugging convenience class
 */
public class Logger
{

    public static void d(  String name, String message, Object ... args )
    {
        LogUtil.d( OCRExtension.ID, name, message, args );
    }
    
    public static void i(  String name, String message, Object ... args )
    {
        LogUtil.i( OCRExtension.ID, name, message, args );
    }
    
}
