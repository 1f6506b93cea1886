/*
 * Runs the game on AndEngine. onCreateEngine builds a 1280 by 720 ZoomCamera and keeps it in a
 * field. onCreateScene then hands that camera to ResourcesManager, together with the engine, the
 * activity, the vertex buffer manager and a new GameHelper. The splash is handed over through the
 * creation callback, and a two-second engine timer then loads the level menu. The sign-in queries
 * delegate to the GameHelper made in onCreateScene.
 */
package valmelor.nagradna.igra;

import android.util.Log;
import android.view.KeyEvent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;

import lica.nagradna.igra.utils.GameHelper;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

import valmelor.nagradna.igra.manager.ResourcesManager;
import valmelor.nagradna.igra.manager.SceneManager;

/**
 * The start: builds the camera and engine, prepares ResourcesManager (before anything touches
 * SceneManager, which reads the engine once), shows the splash and after a short wait the menu.
 * Back and activity pause/resume go to the current scene.
 */
public class GameActivity extends BaseGameActivity
{
    private static final int CAMERA_WIDTH = 1280;
    private static final int CAMERA_HEIGHT = 720;

    private ZoomCamera camera;
    private GameHelper gameHelper;

    @Override
    public Engine onCreateEngine()
    {
        // Kept in a field because onCreateScene, which runs after the engine exists, passes this
        // same camera to ResourcesManager.
        camera = new ZoomCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        return new Engine(camera);
    }

    @Override
    public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback)
    {
        // Created here, not at construction, so isSignedIn and both client getters can only be
        // called once onCreateScene has run.
        gameHelper = new GameHelper();
        ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager(), gameHelper);
        SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
        Log.d("GameActivity", "splash");
        // Two seconds after the splash is shown, the menu replaces it; the tests wait 2.1 s for
        // this switch.
        mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                // Removed from the engine inside its own callback, so after its one firing it is
                // no longer on the update list.
                mEngine.unregisterUpdateHandler(pTimerHandler);
                try {
                    SceneManager.getInstance().loadNivoScene();
                    Log.d("GameActivity", "menu");
                } catch (IOException e) {
                    Debug.e(e);
                }
            }
        }));
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event)
    {
        // Before the game reports loaded, back falls through to the default Activity handling.
        // After that the current scene handles it, and the key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && isGameLoaded())
        {
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause()
    {
        // super runs first, so the activity's own pausing comes before the scene's onPause.
        super.onPause();
        if (isGameLoaded())
        {
            SceneManager.getInstance().getCurrentScene().onPause();
        }
    }

    @Override
    protected synchronized void onResume()
    {
        super.onResume();
        if (isGameLoaded())
        {
            SceneManager.getInstance().getCurrentScene().onResume();
        }
    }

    public boolean isSignedIn()
    {
        return gameHelper.isSignedIn();
    }

    public GoogleApiClient getApiClient()
    {
        return gameHelper.getApiClient();
    }

    /**
     * Returns the same client as getApiClient; the tests reach the account through this name.
     */
    public GoogleApiClient getGoogleApiClient()
    {
        return gameHelper.getApiClient();
    }
}
