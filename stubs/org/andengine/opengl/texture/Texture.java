package org.andengine.opengl.texture;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for AndEngine's Texture (no renderer): a size. Image sizes are read from the image's
 * header.
 */
public abstract class Texture implements ITexture
{
    protected int mWidth, mHeight;

    protected Texture(final int pWidth, final int pHeight)
    {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    /** Reads an image's width and height and closes the stream; throws if it holds no image. */
    public static int[] readSize(final InputStream pInputStream) throws IOException
    {
        try (InputStream in = pInputStream)
        {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            if (options.outWidth <= 0 || options.outHeight <= 0)
            {
                throw new IOException("Not an image");
            }
            return new int[] {options.outWidth, options.outHeight};
        }
    }

    @Override
    public int getWidth()
    {
        return mWidth;
    }

    @Override
    public int getHeight()
    {
        return mHeight;
    }

    /** With no renderer there is nothing to hand to the GPU. */
    @Override
    public void load()
    {
    }

    @Override
    public void unload()
    {
    }
}
