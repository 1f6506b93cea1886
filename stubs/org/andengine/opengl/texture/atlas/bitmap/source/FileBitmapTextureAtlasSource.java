/*
 * Reads the image size once in create; a file holding no image throws IOException there.
 */
package org.andengine.opengl.texture.atlas.bitmap.source;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.andengine.opengl.texture.Texture;

/** Stand-in for AndEngine's FileBitmapTextureAtlasSource: an image file, read for its size. */
public class FileBitmapTextureAtlasSource
{
    private final int mWidth, mHeight;

    private FileBitmapTextureAtlasSource(final int[] pSize)
    {
        mWidth = pSize[0];
        mHeight = pSize[1];
    }

    public static FileBitmapTextureAtlasSource create(final File pFile) throws IOException
    {
        return new FileBitmapTextureAtlasSource(Texture.readSize(new FileInputStream(pFile)));
    }

    public int getTextureWidth()
    {
        return mWidth;
    }

    public int getTextureHeight()
    {
        return mHeight;
    }
}
