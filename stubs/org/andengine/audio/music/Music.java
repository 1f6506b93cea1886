package org.andengine.audio.music;

import android.os.SystemClock;

/** Stand-in for AndEngine's Music (no audio device): whether it plays, and where it stands, in ms. */
public class Music
{
    private boolean mPlaying;
    private int mPosition;
    private long mStartedAt;

    public void play()
    {
        if (!mPlaying)
        {
            mPlaying = true;
            mStartedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause()
    {
        mPosition = getPosition();
        mPlaying = false;
    }

    public void seekTo(final int pMilliseconds)
    {
        mPosition = pMilliseconds;
        mStartedAt = SystemClock.uptimeMillis();
    }

    public boolean isPlaying()
    {
        return mPlaying;
    }

    public int getPosition()
    {
        // No track length here, so playback never ends, whereas AndEngine's Music stops at the end
        // of a track that is not looping.
        return mPlaying ? mPosition + (int) (SystemClock.uptimeMillis() - mStartedAt) : mPosition;
    }
}
