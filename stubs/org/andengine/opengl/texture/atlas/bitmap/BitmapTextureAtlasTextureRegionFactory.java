package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.region.TextureRegion;

/** Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: places image assets on an atlas. */
public class BitmapTextureAtlasTextureRegionFactory
{
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(final String pAssetBasePath)
    {
        sAssetBasePath = pAssetBasePath;
    }

    /** Throws when the asset is missing, is no image or does not fit on the atlas at that place. */
    public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY)
    {
        final int[] size;
        try
        {
            size = Texture.readSize(pContext.getAssets().open(sAssetBasePath + pAssetPath));
        }
        catch (final IOException e)
        {
            throw new IllegalArgumentException("Failed loading " + sAssetBasePath + pAssetPath, e);
        }
        if (pTextureX + size[0] > pBitmapTextureAtlas.getWidth() || pTextureY + size[1] > pBitmapTextureAtlas.getHeight())
        {
            throw new IllegalArgumentException(pAssetPath + " does not fit on its atlas");
        }
        return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, size[0], size[1]);
    }
}
