package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's Engine (no renderer, no GL thread): while started it runs its update
 * loop on the main thread, about 60 frames a second, updating its handlers and then the scene.
 * Touches come in at scene coordinates through onTouchEvent.
 */
public class Engine
{
    /**
     * Each update is followed by a fixed 16 ms pause, whereas AndEngine's Engine updates as fast
     * as its own update thread runs, and only LimitedFPSEngine keeps a set rate.
     */
    private static final long FRAME_MILLIS = 16;

    private final Camera mCamera;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final SoundManager mSoundManager = new SoundManager();
    private final MusicManager mMusicManager = new MusicManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private Scene mScene;
    private boolean mRunning;
    private long mLastTick;

    private final Runnable mTick = new Runnable()
    {
        @Override
        public void run()
        {
            final long now = SystemClock.uptimeMillis();
            final float secondsElapsed = (now - mLastTick) / 1000f;
            mLastTick = now;
            onUpdate(secondsElapsed);
            if (mRunning)
            {
                mHandler.removeCallbacks(this);
                mHandler.postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public Engine(final Camera pCamera)
    {
        mCamera = pCamera;
    }

    public void start()
    {
        if (!mRunning)
        {
            mRunning = true;
            mLastTick = SystemClock.uptimeMillis();
            mHandler.postDelayed(mTick, FRAME_MILLIS);
        }
    }

    public void stop()
    {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    public boolean isRunning()
    {
        return mRunning;
    }

    protected void onUpdate(final float pSecondsElapsed)
    {
        // Handlers may unregister themselves or switch scenes while they run.
        for (final IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers))
        {
            updateHandler.onUpdate(pSecondsElapsed);
        }
        if (mScene != null)
        {
            mScene.onUpdate(pSecondsElapsed);
        }
    }

    /** Hands a touch, at scene coordinates, to the scene on show. */
    public boolean onTouchEvent(final TouchEvent pTouchEvent)
    {
        // AndEngine's Engine takes surface coordinates, converts them through the camera and
        // offers the touch to the camera's HUD before the scene, whereas here the touch goes
        // straight to the scene.
        return mScene != null && mScene.onSceneTouchEvent(pTouchEvent);
    }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler)
    {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler)
    {
        mUpdateHandlers.remove(pUpdateHandler);
    }

    public void setScene(final Scene pScene)
    {
        mScene = pScene;
    }

    public Scene getScene()
    {
        return mScene;
    }

    public Camera getCamera()
    {
        return mCamera;
    }

    public TextureManager getTextureManager()
    {
        return mTextureManager;
    }

    public FontManager getFontManager()
    {
        return mFontManager;
    }

    public SoundManager getSoundManager()
    {
        return mSoundManager;
    }

    public MusicManager getMusicManager()
    {
        return mMusicManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager()
    {
        return mVertexBufferObjectManager;
    }
}
