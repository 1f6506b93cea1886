package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Stand-in for AndEngine's RotationModifier: turns the entity, in degrees. */
public class RotationModifier extends SingleValueSpanEntityModifier
{
    public RotationModifier(final float pDuration, final float pFrom, final float pTo)
    {
        this(pDuration, pFrom, pTo, null);
    }

    public RotationModifier(final float pDuration, final float pFrom, final float pTo, final IEaseFunction pEaseFunction)
    {
        super(pDuration, pFrom, pTo, pEaseFunction);
    }

    @Override
    protected void onSetValue(final IEntity pItem, final float pValue)
    {
        pItem.setRotation(pValue);
    }
}
