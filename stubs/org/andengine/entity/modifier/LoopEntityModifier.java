/*
 * Reset here leaves the looped modifier mid-run, unlike AndEngine, which resets it too.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine's LoopEntityModifier: runs its modifier over and over, without end. */
public class LoopEntityModifier extends EntityModifier
{
    private final EntityModifier mEntityModifier;

    public LoopEntityModifier(final EntityModifier pEntityModifier)
    {
        super(Float.POSITIVE_INFINITY);
        mEntityModifier = pEntityModifier;
    }

    @Override
    protected void onAdvance(final float pSecondsUsed, final float pSecondsElapsed, final IEntity pItem)
    {
        float secondsLeft = pSecondsUsed;
        while (secondsLeft > 0)
        {
            secondsLeft -= mEntityModifier.onUpdate(secondsLeft, pItem);
            if (!mEntityModifier.isFinished())
            {
                return;
            }
            mEntityModifier.reset();
        }
    }
}
