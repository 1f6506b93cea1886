package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

/** Stand-in for AndEngine's Background: a plain colour behind the scene, which only a renderer shows. */
public class Background
{
    public Background(final Color pColor)
    {
    }
}
