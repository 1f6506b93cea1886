package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's entity modifiers: a change spread over a duration. The first update
 * calls onModifierStarted, the one that reaches the duration onModifierFinished.
 */
public abstract class EntityModifier
{
    private final float mDuration;
    private float mSecondsElapsed;
    private boolean mStarted, mFinished;

    protected EntityModifier(final float pDuration)
    {
        mDuration = pDuration;
    }

    public float getDuration()
    {
        return mDuration;
    }

    public boolean isFinished()
    {
        return mFinished;
    }

    public void reset()
    {
        mSecondsElapsed = 0;
        mStarted = false;
        mFinished = false;
    }

    /** Returns the seconds used, which fall short of those given once the duration is reached. */
    public final float onUpdate(final float pSecondsElapsed, final IEntity pItem)
    {
        if (mFinished)
        {
            return 0;
        }
        if (!mStarted)
        {
            mStarted = true;
            onModifierStarted(pItem);
        }
        final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
        mSecondsElapsed += used;
        onAdvance(used, mSecondsElapsed, pItem);
        if (mSecondsElapsed >= mDuration)
        {
            mFinished = true;
            onModifierFinished(pItem);
        }
        return used;
    }

    /** Moves the item on by pSecondsUsed, to pSecondsElapsed from the start. */
    protected abstract void onAdvance(float pSecondsUsed, float pSecondsElapsed, IEntity pItem);

    protected void onModifierStarted(final IEntity pItem)
    {
    }

    protected void onModifierFinished(final IEntity pItem)
    {
    }
}
