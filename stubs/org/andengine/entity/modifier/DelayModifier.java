package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine's DelayModifier: only lets its duration pass. */
public class DelayModifier extends EntityModifier
{
    public DelayModifier(final float pDuration)
    {
        super(pDuration);
    }

    @Override
    protected void onAdvance(final float pSecondsUsed, final float pSecondsElapsed, final IEntity pItem)
    {
    }
}
