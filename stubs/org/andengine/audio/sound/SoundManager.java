package org.andengine.audio.sound;

/** Stand-in for AndEngine's SoundManager: a sound here plays and ends at once, so there are no streams to pause. */
public class SoundManager
{
    public void onPause()
    {
    }

    public void onResume()
    {
    }
}
