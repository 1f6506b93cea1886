package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

/** Stand-in for AndEngine's Background: a plain colour behind the scene. */
public class Background
{
    private final Color mColor;

    public Background(final Color pColor)
    {
        mColor = pColor;
    }

    public Color getColor()
    {
        return mColor;
    }
}
