package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;
import org.andengine.util.adt.color.Color;

/** Stand-in for AndEngine's SpriteBackground: a sprite behind the scene, on black. */
public class SpriteBackground extends Background
{
    private final Sprite mSprite;

    public SpriteBackground(final Sprite pSprite)
    {
        super(Color.BLACK);
        mSprite = pSprite;
    }

    public Sprite getSprite()
    {
        return mSprite;
    }
}
