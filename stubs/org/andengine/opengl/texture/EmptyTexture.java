package org.andengine.opengl.texture;

/** Stand-in for AndEngine's EmptyTexture: a blank texture of a given size. */
public class EmptyTexture extends Texture
{
    public EmptyTexture(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions)
    {
        super(pWidth, pHeight);
    }
}
