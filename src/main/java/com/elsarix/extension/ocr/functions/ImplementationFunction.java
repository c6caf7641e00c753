/*
 * Returns OCRContext.IMPLEMENTATION to the caller as a native string object.
 */
package com.elsarix.extension.ocr.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.ocr.OCRContext;
import com.elsarix.extension.ocr.utils.Errors;

public class ImplementationFunction implements FREFunction
{
	public static String TAG = "ImplementationFunction";

    
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        // Stays null when object creation throws FREWrongThreadException, so the caller then
        // receives null after Errors has handled the exception.
        FREObject result = null;
        try
        {
            result = FREObject.newObject( OCRContext.IMPLEMENTATION );
        }
        catch (FREWrongThreadException e)
        {
        	Errors.handleException(context, e);
        }

        return result;
    }

	
}
