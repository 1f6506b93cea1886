/*
 * Owns the scenes and switches the engine between them, tracking the current scene and its type.
 * createSplashScene builds the first scene and hands it to AndEngine's callback.
 * createGameOverScene and createRotiraScene build a scene and mark it current without showing it.
 * loadNivoScene loads the game resources, shows a new NivoScene, and then disposes whichever of
 * the earlier scenes was current.
 */
package valmelor.nagradna.igra.manager;

import android.util.Log;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

import valmelor.nagradna.igra.base.BaseScene;
import valmelor.nagradna.igra.scene.GameOverScene;
import valmelor.nagradna.igra.scene.NivoScene;
import valmelor.nagradna.igra.scene.Rotira;
import valmelor.nagradna.igra.scene.SplashScene;

public class SceneManager
{
    //---------------------------------------------
    // SCENES
    //---------------------------------------------
    
    private BaseScene splashScene;
    private BaseScene nivoScene;
	private BaseScene gameOverScene;
	private BaseScene rotiraScene;
    private BaseScene currentScene;
    
    private static final SceneManager INSTANCE = new SceneManager();
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;
    /**
     * Read once, when the singleton is created on first use of SceneManager, so prepareManager
     * must have run before then.
     */
    private Engine engine = ResourcesManager.getInstance().engine;
    
    public enum SceneType
    {
        SCENE_SPLASH,
        SCENE_LOADING,
        SCENE_Nivo,
		SCENE_ROTIRA,
		SCENE_PAUZA,
		SCENE_GAME_OVER

    }
    
    /**
     * The scene must not be null, because getSceneType is called on it after the engine switch.
     */
    public void setScene(BaseScene scene)
    {
        engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }
    
    /**
     * SCENE_LOADING and SCENE_PAUZA have no scene here and fall to the default case, which leaves
     * the shown scene unchanged. The other types need their scene to have been created and not yet
     * disposed.
     */
    public void setScene(SceneType sceneType)
    {
        switch (sceneType)
        {
            case SCENE_SPLASH:
                setScene(splashScene);
                break;
            case SCENE_Nivo:
                setScene(nivoScene);
                break;
			case SCENE_ROTIRA:
				setScene(rotiraScene);
				break;
			case SCENE_GAME_OVER:
				setScene(gameOverScene);
				break;

            default:
                break;
        }
    }
    
	/**
	 * This method passes the scene to AndEngine's callback instead of calling setScene, so
	 * currentSceneType keeps its initial value, SCENE_SPLASH.
	 */
	public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) 
	{

        ResourcesManager.getInstance().loadSplashScreen();
        splashScene = new SplashScene();
        currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	private void disposeSplashScene() 
	{
        ResourcesManager.getInstance().unloadSplashScreen();
        splashScene.disposeScene();
        splashScene = null;
    }
    
    /**
     * Only builds the scene and makes it current; setScene(SCENE_GAME_OVER) shows it, and a later
     * loadNivoScene disposes it because it is current.
     */
    public void createGameOverScene() 
    {
		gameOverScene = new GameOverScene();
		currentScene = gameOverScene;

	}

	private void disposeGameOverScene() {
		gameOverScene.disposeScene();
		gameOverScene = null;
		Log.d("disposeGameOverScene","disposeGameOverScene()");
	}

	public void createRotiraScene() {
		rotiraScene = new Rotira();
		currentScene = rotiraScene;

	}
	
	private void disposeRotiraScene() {
		rotiraScene.disposeScene();
		rotiraScene = null;
	}
	public void loadNivoScene() throws IOException {

        // Resources load first, so an IOException here leaves the shown scene in place and
        // disposes nothing.
        ResourcesManager.getInstance().loadNivoResources();
        nivoScene = new NivoScene();

		// remember the scene being replaced so it can be disposed after the switch
		BaseScene previousScene = currentScene;
		setScene(nivoScene);
		// Only the scene that was current is disposed. For example, after createRotiraScene,
		// rotiraScene is current, so only rotiraScene is freed and set to null.
		if(previousScene != null && previousScene == splashScene)
			disposeSplashScene();
		if(previousScene != null && previousScene == gameOverScene)
			disposeGameOverScene();
		if(previousScene != null && previousScene == rotiraScene)
			disposeRotiraScene();



	}

	public static SceneManager getInstance() 
    {
        return INSTANCE;
    }
    
    public SceneType getCurrentSceneType()
    {
        return currentSceneType;
    }
    
    public BaseScene getCurrentScene()
    {
        return currentScene;
    }
}
