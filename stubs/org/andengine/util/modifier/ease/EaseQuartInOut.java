package org.andengine.util.modifier.ease;

/** Stand-in for AndEngine's EaseQuartInOut: slow at both ends, by the fourth power. */
public class EaseQuartInOut implements IEaseFunction
{
    private static final EaseQuartInOut INSTANCE = new EaseQuartInOut();

    public static EaseQuartInOut getInstance()
    {
        return INSTANCE;
    }

    @Override
    public float getPercentage(final float pSecondsElapsed, final float pDuration)
    {
        final float percentage = pSecondsElapsed / pDuration;
        return percentage < 0.5f ? 8 * (float) Math.pow(percentage, 4) : 1 - 8 * (float) Math.pow(1 - percentage, 4);
    }
}
