/*
 * Runtime entry point: each createContext call builds a fresh OCRContext whatever type is
 * requested, keeps the latest in the static context field, and dispose clears it.
 */
package com.elsarix.extension.ocr;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class OCRExtension implements FREExtension 
{
    public static String 		ID      = "com.elsarix.OCR";

    public static FREContext    context;

    public void initialize() 
    {
        
    }
    
    public FREContext createContext( String contextType )
    {
        context = new OCRContext();
        return context;
    }

    public void dispose()
    {
        context = null;
    }

}
