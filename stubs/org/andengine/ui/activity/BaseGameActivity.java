package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Stand-in for AndEngine's BaseGameActivity (no render surface): on create it builds the game's
 * engine and first scene; the engine runs while the activity is resumed.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface
{
    protected Engine mEngine;
    private boolean mGameLoaded;

    @Override
    protected void onCreate(final Bundle pSavedInstanceState)
    {
        super.onCreate(pSavedInstanceState);
        // The scene is built at once in onCreate here; AndEngine creates resources and scene
        // later, once its render surface exists.
        mEngine = onCreateEngine();
        onCreateScene(new OnCreateSceneCallback()
        {
            @Override
            public void onCreateSceneFinished(final Scene pScene)
            {
                mEngine.setScene(pScene);
            }
        });
        mGameLoaded = true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mEngine.start();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mEngine.stop();
    }

    public boolean isGameLoaded()
    {
        return mGameLoaded;
    }

    public Engine getEngine()
    {
        return mEngine;
    }

    public TextureManager getTextureManager()
    {
        return mEngine.getTextureManager();
    }

    public FontManager getFontManager()
    {
        return mEngine.getFontManager();
    }

    public SoundManager getSoundManager()
    {
        return mEngine.getSoundManager();
    }

    public MusicManager getMusicManager()
    {
        return mEngine.getMusicManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager()
    {
        return mEngine.getVertexBufferObjectManager();
    }
}
