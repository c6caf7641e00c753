/*
 * Converts AIR's premultiplied BGRA pixel buffer into an Android ARGB Bitmap in one pass, keeping
 * the bitmap data acquired only while its bytes are read.
 */
package com.elsarix.core.utils;

import android.graphics.Bitmap;

import com.adobe.fre.FREBitmapData;

import java.nio.ByteBuffer;

public class FREImageUtils
{

    /**
     * Copies AIR bitmap data (32 bits a pixel, bytes B, G, R, A) into an ARGB_8888 Bitmap of the
     * same size.
     */
    public static Bitmap getFREObjectAsBitmap( FREBitmapData bitmapData ) throws Exception
    {
        // getBits is valid only between acquire and release, so release sits in finally and runs
        // even when reading or Bitmap creation throws.
        bitmapData.acquire();
        try
        {
            int width  = bitmapData.getWidth();
            int height = bitmapData.getHeight();
            // The stride counts pixels per row and may exceed the width. Rows are read by stride,
            // but the output array is packed by width.
            int stride = bitmapData.getLineStride32();
            boolean premultiplied = bitmapData.isPremultiplied();
            ByteBuffer bits = bitmapData.getBits();

            int[] pixels = new int[width * height];
            for ( int y = 0; y < height; y++ )
            {
                for ( int x = 0; x < width; x++ )
                {
                    // Byte offset of pixel (x, y). For example stride 8, x 2, y 1 gives (8 + 2) *
                    // 4 = 40.
                    int i = (y * stride + x) * 4;
                    int b = bits.get( i ) & 0xff, g = bits.get( i+1 ) & 0xff, r = bits.get( i+2 ) & 0xff, a = bits.get( i+3 ) & 0xff;
                    // Undoes premultiplication. Alpha 0 is skipped because its colour is lost and
                    // dividing would fail, and 255 needs no change. For example r 64 with a 128
                    // gives 64 * 255 / 128 = 127.
                    if ( premultiplied && a > 0 && a < 255 )
                    {
                        // min clamps bytes whose colour exceeds their alpha, which valid
                        // premultiplied data never has.
                        r = Math.min( 255, r * 255 / a );
                        g = Math.min( 255, g * 255 / a );
                        b = Math.min( 255, b * 255 / a );
                    }
                    pixels[y * width + x] = a << 24 | r << 16 | g << 8 | b;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
            bitmap.setPixels( pixels, 0, width, 0, 0, width, height );
            return bitmap;
        }
        finally
        {
            bitmapData.release();
        }
    }

}
