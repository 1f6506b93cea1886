package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after another. */
public class SequenceEntityModifier extends EntityModifier
{
    private final EntityModifier[] mEntityModifiers;
    private int mCurrent;

    /**
     * An empty list gives a modifier that ends on its first update, while AndEngine's constructor
     * throws IllegalArgumentException.
     */
    public SequenceEntityModifier(final EntityModifier... pEntityModifiers)
    {
        super(totalDuration(pEntityModifiers));
        mEntityModifiers = pEntityModifiers;
    }

    private static float totalDuration(final EntityModifier[] pEntityModifiers)
    {
        float duration = 0;
        for (final EntityModifier entityModifier : pEntityModifiers)
        {
            duration += entityModifier.getDuration();
        }
        return duration;
    }

    @Override
    protected void onAdvance(final float pSecondsUsed, final float pSecondsElapsed, final IEntity pItem)
    {
        float secondsLeft = pSecondsUsed;
        while (mCurrent < mEntityModifiers.length)
        {
            final EntityModifier current = mEntityModifiers[mCurrent];
            secondsLeft -= current.onUpdate(secondsLeft, pItem);
            if (!current.isFinished())
            {
                return;
            }
            mCurrent++;
        }
    }

    @Override
    public void reset()
    {
        super.reset();
        mCurrent = 0;
        for (final EntityModifier entityModifier : mEntityModifiers)
        {
            entityModifier.reset();
        }
    }
}
