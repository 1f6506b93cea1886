package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Stand-in for AndEngine's MoveYModifier: moves the entity along y. */
public class MoveYModifier extends SingleValueSpanEntityModifier
{
    public MoveYModifier(final float pDuration, final float pFrom, final float pTo)
    {
        this(pDuration, pFrom, pTo, null);
    }

    public MoveYModifier(final float pDuration, final float pFrom, final float pTo, final IEaseFunction pEaseFunction)
    {
        super(pDuration, pFrom, pTo, pEaseFunction);
    }

    @Override
    protected void onSetValue(final IEntity pItem, final float pValue)
    {
        pItem.setY(pValue);
    }
}
