package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** Stand-in for AndEngine's TextureRegion: a rectangle of a texture (where it lies only matters to a renderer). */
public class TextureRegion implements ITextureRegion
{
    private final float mWidth, mHeight;

    public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pWidth, final float pHeight)
    {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    @Override
    public float getWidth()
    {
        return mWidth;
    }

    @Override
    public float getHeight()
    {
        return mHeight;
    }
}
