/*
 * Reports support by returning a boolean true object without checking the device or the OCR
 * library.
 */
package com.elsarix.extension.ocr.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.ocr.utils.Errors;

public class IsSupportedFunction implements FREFunction
{
	public static String TAG = "IsSupportedFunction";

	
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        // Null is returned only if creating the boolean throws FREWrongThreadException, which is
        // handed to Errors first.
        FREObject result = null;
    	try
        {            
            result = FREObject.newObject( true );
        }
        catch (FREWrongThreadException e)
        {
        	Errors.handleException(context, e);
        }

        return result;
    }
}
