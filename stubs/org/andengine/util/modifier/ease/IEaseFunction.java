package org.andengine.util.modifier.ease;

/** Stand-in for AndEngine's IEaseFunction: how far along, 0 to 1, a change is at a point of its duration. */
public interface IEaseFunction
{
    float getPercentage(float pSecondsElapsed, float pDuration);
}
