// Stand-in for the AIR runtime's Java API (AIR is the host and no registry serves it).
// Holds pixels as AIR does: 32 bits a pixel, stored as bytes B, G, R, A, premultiplied.
package com.adobe.fre;

import java.nio.ByteBuffer;

public class FREBitmapData extends FREObject
{
    private final int        _width;
    private final int        _height;
    private final ByteBuffer _bits;
    private boolean          _acquired;

    /** Bitmap data from non-premultiplied ARGB pixels, row by row. */
    public FREBitmapData( int width, int height, int[] argb )
    {
        _width  = width;
        _height = height;
        _bits   = ByteBuffer.allocate( width * height * 4 );
        for ( int pixel : argb )
        {
            int a = pixel >>> 24;
            _bits.put( (byte) ((pixel & 0xff) * a / 255) );
            _bits.put( (byte) ((pixel >> 8 & 0xff) * a / 255) );
            _bits.put( (byte) ((pixel >> 16 & 0xff) * a / 255) );
            _bits.put( (byte) a );
        }
        _bits.rewind();
    }

    public void acquire()
    {
        _acquired = true;
    }

    public void release()
    {
        _acquired = false;
    }

    public int getWidth()
    {
        return _width;
    }

    public int getHeight()
    {
        return _height;
    }

    /**
     * Always the width in this stub, so rows have no padding. AIR's stride may exceed the width.
     */
    public int getLineStride32()
    {
        return _width;
    }

    public boolean isPremultiplied()
    {
        return true;
    }

    public ByteBuffer getBits()
    {
        if ( !_acquired )
            throw new IllegalStateException( "bitmap data not acquired" );
        return _bits.duplicate();
    }
}
