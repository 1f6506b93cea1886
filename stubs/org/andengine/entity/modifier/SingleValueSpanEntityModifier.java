package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Stand-in for AndEngine's SingleValueSpanEntityModifier: one value eased from one end to the other. */
public abstract class SingleValueSpanEntityModifier extends EntityModifier
{
    private final float mFromValue, mToValue;
    private final IEaseFunction mEaseFunction;

    protected SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue, final IEaseFunction pEaseFunction)
    {
        super(pDuration);
        mFromValue = pFromValue;
        mToValue = pToValue;
        mEaseFunction = pEaseFunction;
    }

    @Override
    protected void onAdvance(final float pSecondsUsed, final float pSecondsElapsed, final IEntity pItem)
    {
        // A null ease function runs linearly here, where AndEngine calls the function it was
        // given.
        final float percentage = pSecondsElapsed >= getDuration() ? 1 : mEaseFunction == null
                ? pSecondsElapsed / getDuration() : mEaseFunction.getPercentage(pSecondsElapsed, getDuration());
        onSetValue(pItem, mFromValue + (mToValue - mFromValue) * percentage);
    }

    protected abstract void onSetValue(IEntity pItem, float pValue);
}
