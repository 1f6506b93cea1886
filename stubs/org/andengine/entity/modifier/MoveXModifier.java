package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Stand-in for AndEngine's MoveXModifier: moves the entity along x. */
public class MoveXModifier extends SingleValueSpanEntityModifier
{
    public MoveXModifier(final float pDuration, final float pFrom, final float pTo)
    {
        this(pDuration, pFrom, pTo, null);
    }

    public MoveXModifier(final float pDuration, final float pFrom, final float pTo, final IEaseFunction pEaseFunction)
    {
        super(pDuration, pFrom, pTo, pEaseFunction);
    }

    @Override
    protected void onSetValue(final IEntity pItem, final float pValue)
    {
        pItem.setX(pValue);
    }
}
