package org.andengine.entity.text;

import org.andengine.util.adt.align.HorizontalAlign;

/** Stand-in for AndEngine's TextOptions: only the alignment, which only a renderer uses. */
public class TextOptions
{
    public TextOptions(final HorizontalAlign pHorizontalAlign)
    {
    }
}
