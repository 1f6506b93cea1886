package org.andengine.audio.sound;

/** Stand-in for AndEngine's Sound (no audio device): counts how often it is played. */
public class Sound
{
    private int mPlayCount;

    public void play()
    {
        mPlayCount++;
    }

    public int getPlayCount()
    {
        return mPlayCount;
    }
}
