package org.andengine.input.touch.detector;

/** Stand-in for AndEngine's ScrollDetector: only named as a type by the game; it reads no scrolls. */
public class ScrollDetector
{
}
