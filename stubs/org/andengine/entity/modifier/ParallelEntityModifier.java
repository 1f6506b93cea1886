/*
 * Reset here is inherited and leaves the parts finished, unlike AndEngine, which resets each part
 * too.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine's ParallelEntityModifier: runs its modifiers side by side. */
public class ParallelEntityModifier extends EntityModifier
{
    private final EntityModifier[] mEntityModifiers;

    public ParallelEntityModifier(final EntityModifier... pEntityModifiers)
    {
        super(longestDuration(pEntityModifiers));
        mEntityModifiers = pEntityModifiers;
    }

    private static float longestDuration(final EntityModifier[] pEntityModifiers)
    {
        float duration = 0;
        for (final EntityModifier entityModifier : pEntityModifiers)
        {
            duration = Math.max(duration, entityModifier.getDuration());
        }
        return duration;
    }

    @Override
    protected void onAdvance(final float pSecondsUsed, final float pSecondsElapsed, final IEntity pItem)
    {
        for (final EntityModifier entityModifier : mEntityModifiers)
        {
            entityModifier.onUpdate(pSecondsUsed, pItem);
        }
    }
}
