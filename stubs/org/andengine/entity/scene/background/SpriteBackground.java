package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;
import org.andengine.util.adt.color.Color;

/** Stand-in for AndEngine's SpriteBackground: a sprite behind the scene, which only a renderer shows. */
public class SpriteBackground extends Background
{
    public SpriteBackground(final Sprite pSprite)
    {
        super(Color.BLACK);
    }
}
