package org.andengine.audio.music;

/** Stand-in for AndEngine's MusicManager: each Music here keeps its own state. */
public class MusicManager
{
}
