package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/** Stand-in for AndEngine's Font: a typeface, and the texture its glyphs would be drawn on (size and colour only matter to a renderer). */
public class Font
{
    private final ITexture mTexture;

    public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor)
    {
        mTexture = pTexture;
    }

    public void load()
    {
        mTexture.load();
    }
}
