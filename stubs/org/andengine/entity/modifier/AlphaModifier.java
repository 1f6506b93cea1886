package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Stand-in for AndEngine's AlphaModifier: fades the entity. */
public class AlphaModifier extends SingleValueSpanEntityModifier
{
    public AlphaModifier(final float pDuration, final float pFrom, final float pTo)
    {
        this(pDuration, pFrom, pTo, null);
    }

    public AlphaModifier(final float pDuration, final float pFrom, final float pTo, final IEaseFunction pEaseFunction)
    {
        super(pDuration, pFrom, pTo, pEaseFunction);
    }

    @Override
    protected void onSetValue(final IEntity pItem, final float pValue)
    {
        pItem.setAlpha(pValue);
    }
}
