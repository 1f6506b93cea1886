package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;

/** Stand-in for AndEngine's TextureRegionFactory. */
public class TextureRegionFactory
{
    public static TextureRegion extractFromTexture(final ITexture pTexture)
    {
        return new TextureRegion(pTexture, 0, 0, pTexture.getWidth(), pTexture.getHeight());
    }

    public static TextureRegion createFromSource(final BitmapTextureAtlas pBitmapTextureAtlas, final FileBitmapTextureAtlasSource pSource, final int pTextureX, final int pTextureY, final boolean pRotated)
    {
        // Ignores pRotated; AndEngine also adds the source to the atlas, which this skips.
        return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, pSource.getTextureWidth(), pSource.getTextureHeight());
    }
}
