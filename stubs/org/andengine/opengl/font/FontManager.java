package org.andengine.opengl.font;

/** Stand-in for AndEngine's FontManager: with no renderer no glyphs are kept up to date. */
public class FontManager
{
}
