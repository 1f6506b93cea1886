package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/** Stand-in for AndEngine's StrokeFont: a font whose glyphs carry an outline. */
public class StrokeFont extends Font
{
    public StrokeFont(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor)
    {
        super(pFontManager, pTexture, pTypeface, pSize, pAntiAlias, pColor);
    }
}
