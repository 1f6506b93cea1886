/*
 * Shows the splash image centred on a black background while starting the background music, and
 * pauses or resumes that music and the engine along with the activity. Dithering is enabled before
 * the sprite is drawn, and the back key does nothing.
 */
package valmelor.nagradna.igra.scene;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.color.Color;

import valmelor.nagradna.igra.base.BaseScene;
import valmelor.nagradna.igra.manager.ResourcesManager;
import valmelor.nagradna.igra.manager.SceneManager;

public class SplashScene extends BaseScene{
	private Sprite splash;

	@Override
	public void createScene() {
		resourcesManager.ratrace.play();
		setBackground(new Background(Color.BLACK));
		
		splash = new Sprite(0, 0,resourcesManager.splash_region, vbom)
		{
		@Override
		protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};
		
		// AndEngine places a sprite by its centre, so half the camera size centres the image.
		splash.setPosition(camera.getWidth()/2, camera.getHeight()/2);
		attachChild(splash);
	}

	@Override
	public void onBackKeyPressed() {
		
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		
		return SceneManager.SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		// Releases the splash sprite before detaching and disposing the scene itself.
		splash.detachSelf();
		splash.dispose();
		this.detachSelf();
		this.dispose();
	}

	@Override
	public void onPause() {
		 if (ResourcesManager.getInstance().activity.isGameLoaded()) {
				if (ResourcesManager.getInstance().ratrace.isPlaying()) {
					ResourcesManager.getInstance().ratrace.pause();
					ResourcesManager.getInstance().ratrace.seekTo(0);
				}
				engine.getSoundManager().onPause(); // stop any playing sounds
       engine.stop();
		 }
	}

	@Override
	public synchronized void onResume() {
		if (ResourcesManager.getInstance().activity.isGameLoaded()) {
			engine.start();					
			// Pausing rewinds the music, and resuming starts it again if it is not playing.
			if (!ResourcesManager.getInstance().ratrace.isPlaying()) {
				ResourcesManager.getInstance().ratrace.play();
			}
			engine.getSoundManager().onResume(); // resume playing sounds
			
		}
		System.gc();

	}

}
