package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Stand-in for AndEngine's TimerHandler: calls back once its seconds have passed; with auto-reset
 * it calls back every time they pass again.
 */
public class TimerHandler implements IUpdateHandler
{
    private final float mTimerSeconds;
    private final boolean mAutoReset;
    private final ITimerCallback mTimerCallback;
    private float mSecondsPassed;
    private boolean mTimerCallbackTriggered;

    public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback)
    {
        this(pTimerSeconds, false, pTimerCallback);
    }

    public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback)
    {
        mTimerSeconds = pTimerSeconds;
        mAutoReset = pAutoReset;
        mTimerCallback = pTimerCallback;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed)
    {
        if (mTimerCallbackTriggered)
        {
            return;
        }
        mSecondsPassed += pSecondsElapsed;
        while (!mTimerCallbackTriggered && mSecondsPassed >= mTimerSeconds)
        {
            mSecondsPassed -= mTimerSeconds;
            mTimerCallbackTriggered = !mAutoReset;
            mTimerCallback.onTimePassed(this);
        }
    }

    @Override
    public void reset()
    {
        mTimerCallbackTriggered = false;
        mSecondsPassed = 0;
    }
}
