package org.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureOptions: filtering, which only a renderer uses. */
public class TextureOptions
{
    public static final TextureOptions BILINEAR = new TextureOptions();
    public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
