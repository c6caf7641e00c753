// Replacement for Tesseract4Android's TessBaseAPI, whose native engine is built for Android's
// libc and cannot load here: it hands each call on to Tesseract through org.bytedeco:tesseract.
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

import org.bytedeco.javacpp.BytePointer;

import java.nio.charset.StandardCharsets;

public class TessBaseAPI
{
    /** Runs Tesseract's original engine only. */
    public static final int OEM_TESSERACT_ONLY = 0;

    private final org.bytedeco.tesseract.TessBaseAPI _api = new org.bytedeco.tesseract.TessBaseAPI();

    /** datapath is the folder that holds tessdata/, ending in '/'. */
    public boolean init( String datapath, String language, int ocrEngineMode )
    {
        // A missing folder or language file only makes this return false. Tesseract4Android's init
        // adds a missing trailing separator and throws IllegalArgumentException when the folder or
        // tessdata/ is absent.
        return _api.Init( datapath + "tessdata", language, ocrEngineMode ) == 0;
    }

    /** Debug output of Tesseract4Android's JNI layer, which has no counterpart here. */
    public void setDebug( boolean enabled )
    {
    }

    public boolean setVariable( String var, String value )
    {
        return _api.SetVariable( var, value );
    }

    public void setImage( Bitmap bmp )
    {
        int width = bmp.getWidth(), height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels( pixels, 0, width, 0, 0, width, height );
        byte[] rgba = new byte[pixels.length * 4];
        for ( int i = 0; i < pixels.length; i++ )
        {
            rgba[4*i]     = (byte) (pixels[i] >> 16);
            rgba[4*i + 1] = (byte) (pixels[i] >> 8);
            rgba[4*i + 2] = (byte) pixels[i];
            rgba[4*i + 3] = (byte) (pixels[i] >>> 24);
        }
        _api.SetImage( rgba, width, height, 4, 4 * width );
    }

    public String getUTF8Text()
    {
        BytePointer text = _api.GetUTF8Text();
        if ( text == null )
            return null;
        String result = text.getString( StandardCharsets.UTF_8 );
        text.deallocate();
        return result.trim();
    }

    public void recycle()
    {
        _api.End();
        _api.close();
    }
}
