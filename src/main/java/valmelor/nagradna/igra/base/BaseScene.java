/*
 * Base for every game scene. The constructor copies the engine, activity, vertex buffer manager,
 * camera and scene manager from the two singletons into protected fields, then calls createScene
 * so the subclass can build its content. ResourcesManager.prepareManager must have run first, or
 * these fields are null. Because createScene runs inside this constructor, a subclass's own field
 * initializers have not yet run when it executes.
 */
package valmelor.nagradna.igra.base;

import android.content.Intent;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import valmelor.nagradna.igra.GameActivity;
import valmelor.nagradna.igra.manager.ResourcesManager;
import valmelor.nagradna.igra.manager.SceneManager;

public abstract class BaseScene extends Scene
{
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    protected ResourcesManager resourcesManager;
    protected Engine engine;
    protected GameActivity activity;
    protected VertexBufferObjectManager vbom;
    protected ZoomCamera camera;
    protected SceneManager sceneManager;

    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------

    public BaseScene()
    {
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity= resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
        this.sceneManager = SceneManager.getInstance();
        // Runs last, so the subclass's createScene can already use every field set above.
        createScene();
    }

    //---------------------------------------------
    // ABSTRACTION
    //---------------------------------------------

    public abstract void createScene();

    public abstract void onBackKeyPressed();

    /**
     * SceneManager.setScene stores this value as the current scene type whenever the scene is
     * shown.
     */
    public abstract SceneManager.SceneType getSceneType();

    public abstract void disposeScene();

    public abstract void onPause();
    public abstract void onResume();
    /**
     * Scroll, stop, start and activity-result hooks do nothing by default, so a scene overrides
     * only the ones it needs.
     */
    public void onScroll(ScrollDetector pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY)
    {}
	protected void onStop() 
	{}
	protected void onStart() 
	{}
	protected void onActivityResult(int request, int response, Intent data) {

	}

}
