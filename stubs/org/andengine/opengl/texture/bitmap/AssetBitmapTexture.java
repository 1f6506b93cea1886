/*
 * Takes its size from the asset image's header at construction; the texture manager and options
 * are ignored.
 */
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/** Stand-in for AndEngine's AssetBitmapTexture: a texture as large as the image asset. */
public class AssetBitmapTexture extends Texture
{
    public AssetBitmapTexture(final TextureManager pTextureManager, final AssetManager pAssetManager, final String pAssetPath) throws IOException
    {
        this(pTextureManager, pAssetManager, pAssetPath, TextureOptions.BILINEAR);
    }

    public AssetBitmapTexture(final TextureManager pTextureManager, final AssetManager pAssetManager, final String pAssetPath, final TextureOptions pTextureOptions) throws IOException
    {
        super(0, 0);
        final int[] size = readSize(pAssetManager.open(pAssetPath));
        mWidth = size[0];
        mHeight = size[1];
    }
}
