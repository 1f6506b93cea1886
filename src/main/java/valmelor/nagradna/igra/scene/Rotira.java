/*
 * Runs one level of a timed memory game: a grid of face-down card pairs that the player flips two
 * at a time, while a green bar slides off the screen as the clock. createScene builds the bar,
 * then PraviNivo lays out the cards through PraviKarte, and PraviPauzu prepares the pause overlay.
 * A touched card goes to PocetakRotira, which counts open cards in uEfektu. On the second card it
 * either removes the matched pair through Pogodat or turns both cards back with the okrecenazad
 * timer. Clearing all pairs raises NivoScene.kojiNivo and rebuilds this scene with the bar
 * position kept; the bar leaving the view captures the screen and ends the game.
 */
package valmelor.nagradna.igra.scene;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.util.FileUtils;
import org.andengine.util.adt.color.Color;

import valmelor.nagradna.igra.base.BaseScene;
import valmelor.nagradna.igra.manager.ResourcesManager;
import valmelor.nagradna.igra.manager.SceneManager;

public class Rotira extends BaseScene {
	/**
	 * Set by the screen capture callbacks: true when the shot was written, false when capture
	 * failed; being static it belongs to the class rather than to one scene instance.
	 */
	static boolean usliko;
	private CameraScene mPauseScene;
	/**
	 * Tracks whether the pause overlay is shown as the child scene; the back key, the continue
	 * button and onPause read or flip it.
	 */
	boolean child;
	private List<TextureRegion> kvadratiDe=new ArrayList<TextureRegion>();
	private List<TextureRegion> socketsDe= new ArrayList<TextureRegion>();
	/**
	 * Face textures for this level, with each chosen texture added twice and the list shuffled,
	 * indexed by card position.
	 */
	private List<TextureRegion> konacniSocketsDe;
	 /**
	  * kolkoKarata counts cards still in play, uEfektu counts face-up unmatched cards (0 to 2),
	  * and kolona is the number of cards per row.
	  */
	 int kolkoKarata,uEfektu,kolona; 
	 /**
	  * Position of the first card, and the horizontal and vertical step between cards.
	  */
	 float pXDe,pYDe,pXDeRatio,pYDeRatio;
	  		/**
	  		 * The two cards flipped in the current turn, as face and cover; null between turns.
	  		 */
	  		Sprite prvaSlika,drugaSlika,prviKvadrat,drugiKvadrat;
	
Rectangle zeleno;
/**
 * Becomes true on the first card touch; until then the overridden applyRotation applies no
 * rotation at all.
 */
boolean klik;
@Override
public void createScene() {
	camera.setZoomFactor(1f);
	SceneManager.getInstance().setScene(this);
	// Wide depth range so the Y-axis card rotation, which moves vertices off the z = 0 plane, is
	// not clipped.
	camera.setZClippingPlanes(-100, 100);
	klik=false;
	uEfektu=0;
	Log.d("camera.getWidth()",""+camera.getWidth());
	Log.d("camera.getHeight()",""+camera.getHeight());
		Log.d("NivoScene.zelenoX",""+NivoScene.zelenoX);
	zeleno =new Rectangle(NivoScene.zelenoX, 700, camera.getWidth(), 40, vbom){

		@Override
		protected void onManagedUpdate(float pSecondsElapsed) {
		
			super.onManagedUpdate(pSecondsElapsed);
			// Once the bar has slid out of the camera view the round is over; ignoring further
			// updates makes the gong and screenshot happen only once.
			if(!camera.isEntityVisible(this)){
			
				this.setVisible(false);
				this.setIgnoreUpdate(true);
				resourcesManager.gong.play();
				PraviScreenShot();	
				}
		}
		
	};
	zeleno.setColor(Color.GREEN);
float sekundi=180;
	// Remaining time scales with how far past the camera centre the bar already is, over the 1.5 W
	// it travels (W/2 to 2W), so every level keeps the same pace: zelenoX = W/2 gives 180 seconds,
	// and zelenoX = W gives 180 - (W/2)*180/(1.5 W) = 120 seconds.
	float ostaloVreme=sekundi-((NivoScene.zelenoX-camera.getWidth()/2 )*sekundi/(camera.getWidth()*1.5f));
	
	// When the shared position holds this marker value it is moved to the centre; the time above
	// was computed from the marker, so the check below replaces it with the full 180 seconds.
	if(NivoScene.zelenoX==123123123f){NivoScene.zelenoX=camera.getWidth() / 2;}
	
	if(NivoScene.zelenoX==camera.getWidth()/2){
		ostaloVreme=sekundi;
	}
	Log.d("ostaloVreme",""+ostaloVreme);
	// The bar is sent to 2W, past the right edge, and the visibility check above ends the round
	// once it is out of view.
	MoveXModifier mxm=new MoveXModifier(ostaloVreme, NivoScene.zelenoX, camera.getWidth()*2);
	zeleno.registerEntityModifier(mxm);
	attachChild(zeleno);
	
	 
	PraviNivo();
	PraviPauzu();
	}


/**
 * Builds the pause overlay. Each button is a white 216x96 rectangle over a grey 220x100 one,
 * leaving a 2-pixel border that turns black while pressed. Exit restarts the music if it is
 * stopped and loads the Nivo scene through SceneManager; continue restores the border and clears
 * the overlay.
 */
void PraviPauzu() {
	child=false;
	mPauseScene=new CameraScene(camera);
	// Channels of 192/255, about 0.75 each, for the light grey button borders.
	final Color siva=new Color(getKolor(192), getKolor(192), getKolor(192));
	final Rectangle beliHud = new Rectangle(camera.getCenterX(), camera.getCenterY(), camera.getWidth(), camera.getHeight(), vbom);
	final Text tekstPauza=new Text(camera.getCenterX(), camera.getCenterY()+80 , resourcesManager.mStrokeFont, "Pauza...", vbom);				

	final Rectangle prekiniOkolo=new Rectangle(camera.getCenterX()-160, camera.getCenterY()-80	, 220		, 100, vbom);	
	final Rectangle prekini= new Rectangle(camera.getCenterX()-160, camera.getCenterY()-80	, 216		, 96, vbom){
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,final float pTouchAreaLocalY){
			Log.d("ostaloVreme",""+pSceneTouchEvent);

			if(pSceneTouchEvent.isActionDown()){
				resourcesManager.klick.play();
				prekiniOkolo.setColor(Color.BLACK);
			}
			if(pSceneTouchEvent.isActionUp()){
				try {
					if(!resourcesManager.ratrace.isPlaying()){
						resourcesManager.ratrace.play();
					}
					SceneManager.getInstance().loadNivoScene();
					mPauseScene.reset();
				} catch (IOException e) {
					e.printStackTrace();
				}
				

			}
			return true;
		}

	};
	final Rectangle nastaviOkolo=new Rectangle(camera.getCenterX()+160, camera.getCenterY()-80	, 220		, 100, vbom);		
	final Rectangle nastavi= new Rectangle(camera.getCenterX()+160, camera.getCenterY()-80	, 216		, 96, vbom){
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,final float pTouchAreaLocalY){
			Log.d("ostaloVreme",""+pSceneTouchEvent);

			if(pSceneTouchEvent.isActionDown()){
				resourcesManager.klick.play();
				nastaviOkolo.setColor(Color.BLACK);
				
			}
			if(pSceneTouchEvent.isActionUp()){
				nastaviOkolo.setColor(siva);
				clearChildScene();
				child=false;
				

			}
			return true;
		}

	};
	final Text tekstPrekini=new Text(camera.getCenterX()-160, camera.getCenterY()-80, resourcesManager.mStrokeFont, "izadji", vbom);				
	final Text tekstNastavi=new Text(camera.getCenterX()+160, camera.getCenterY()-80, resourcesManager.mStrokeFont, "nastavi", vbom);	
	prekiniOkolo.setColor(siva);
	nastaviOkolo.setColor(siva);
	prekini.setColor(Color.WHITE);
	nastavi.setColor(Color.WHITE);		
	mPauseScene.attachChild(beliHud);
	mPauseScene.attachChild(tekstPauza);
	mPauseScene.registerTouchArea(prekini);
	mPauseScene.registerTouchArea(nastavi);
	mPauseScene.attachChild(prekiniOkolo);
	mPauseScene.attachChild(nastaviOkolo);
	
	mPauseScene.attachChild(prekini);
	mPauseScene.attachChild(nastavi);
	
	mPauseScene.attachChild(tekstPrekini);
	mPauseScene.attachChild(tekstNastavi);
	// Binds a touch to the button it went down on, so the action-up reaches that same rectangle.
	mPauseScene.setTouchAreaBindingOnActionDownEnabled(true);
	mPauseScene.setBackgroundEnabled(true);
}
void PraviHud() {
}
/**
 * Resets the shared bar position to 0 and switches to the game over scene before disposing this
 * one.
 */
void Gasi() {
	Log.d("Rotira", "Gasi()");
	NivoScene.zelenoX = 0;
	SceneManager.getInstance().createGameOverScene();
	disposeScene();
}
void PraviNivo() {
	// These lists are the manager's own, and the shuffles below reorder them in place, so each
	// level gets a random back texture (element 0) and a random set of faces.
	kvadratiDe=ResourcesManager.getInstance().kvadrati;
	socketsDe=ResourcesManager.getInstance().sockets;
	konacniSocketsDe=new ArrayList<TextureRegion>();
	Collections.shuffle(kvadratiDe);
	Collections.shuffle(socketsDe);
	 kolkoKarata=12; 	
	pXDeRatio=179;
	pYDeRatio=269;
	// Each level sets the card count, the row length and the first card's position so the grid
	// sits centred: with a 179 step, level 3 has columns at centreX-179, centreX and centreX+179,
	// and rows at centreY+134 and centreY-135.
	if(NivoScene.kojiNivo==0){
		kolkoKarata=2; kolona=2; 	
		pXDe=camera.getCenterX()-89;
		pYDe=camera.getCenterY();}
	
	if(NivoScene.kojiNivo==1){
	kolkoKarata=4; kolona=2;	
	pXDe=camera.getCenterX()-89;
	pYDe=camera.getCenterY()+134;}
	
	if(NivoScene.kojiNivo==2){
		kolkoKarata=4; kolona=2;	
		pXDe=camera.getCenterX()-89;
		pYDe=camera.getCenterY()+134; }
	if(NivoScene.kojiNivo==3){
	kolkoKarata=6; kolona=3; 	
	pXDe=camera.getCenterX()-179;
	pYDe=camera.getCenterY()+134; }
	if(NivoScene.kojiNivo==4){
		kolkoKarata=6; kolona=3; 	
		pXDe=camera.getCenterX()-179;
		pYDe=camera.getCenterY()+134; }
	if(NivoScene.kojiNivo==5){
	kolkoKarata=8; kolona=4; 	
	pXDe=camera.getCenterX()-179-89;
	pYDe=camera.getCenterY()+134; }
	if(NivoScene.kojiNivo==6){
	kolkoKarata=10; kolona=5; 	
	pXDe=camera.getCenterX()-358;
	pYDe=camera.getCenterY()+134; }
	if(NivoScene.kojiNivo==7){
	kolkoKarata=12; kolona=6; 	
	pXDe=camera.getCenterX()-358-89;
	pYDe=camera.getCenterY()+134; }
	if(NivoScene.kojiNivo==8){
	kolkoKarata=12; kolona=4; 	
	pXDe=camera.getCenterX()-179-89;
	pYDe=camera.getCenterY()+220;
	// The four-row levels use a tighter vertical step of 220.
	pYDeRatio=220;}
	if(NivoScene.kojiNivo==9){
	kolkoKarata=12; kolona=4; 	
	pXDe=camera.getCenterX()-179-89;
	pYDe=camera.getCenterY()+220;
	pYDeRatio=220;}
	if(NivoScene.kojiNivo>=10){
	kolkoKarata=18; kolona=6; 	
	pXDe=camera.getCenterX()-358-89;
	pYDe=camera.getCenterY()+220;
	pYDeRatio=220;	}
	Log.d("kolkoKarata",""+kolkoKarata);
	 // Takes the first kolkoKarata/2 shuffled face textures, each twice, so the sockets list needs
	 // at least that many entries (9 for level 10 and above).
	 for(int i=0;i<kolkoKarata/2;i++){
			konacniSocketsDe.add(socketsDe.get(i));
			konacniSocketsDe.add(socketsDe.get(i));
		}
	Log.d("konacniSocketsDe",""+konacniSocketsDe.size());
	Collections.shuffle(konacniSocketsDe);	
	SpriteBackground bckgr=new SpriteBackground(new  Sprite(camera.getWidth()/2, camera.getHeight()/2, camera.getWidth(), camera.getHeight(),resourcesManager.igraTextureRegion, vbom));
		this.setBackground(bckgr);
	float pX=pXDe;
	float pY=pYDe;
    int kol=1;
  
    // Places cards left to right; after kolona cards x returns to pXDe and y steps down. For level
    // 1, kol goes 1, 2, then 3 > 2 resets it, giving (cx-89, cy+134), (cx+90, cy+134), (cx-89,
    // cy-135), (cx+90, cy-135).
    for(int i=0;i<kolkoKarata;i++){

	PraviKarte(pX, pY,i);
	pX=pX+pXDeRatio;
	kol++;
	if(kol>kolona){
		kol=1;
		pX=pXDe;
		pY=pY-pYDeRatio;
	}
	           
}
	}

/**
 * Creates one card as two sprites at the same spot: the face, attached first, and the cover drawn
 * over it and registered as the touch area. The face keeps its texture region as user data so
 * matching can compare regions.
 */
void PraviKarte(float x, float y, final int isocket) {
	
final Sprite pismoDe= new Sprite(x, y, konacniSocketsDe.get(isocket), ResourcesManager.getInstance().vbom){
	
	@Override
	protected void applyRotation(GLState pGLState) {
		// Draws mRotation as a turn about the Y axis around the rotation centre, instead of the
		// usual flat rotation, so the card appears to flip.
		if (klik) {
			final float rotation = this.mRotation;
			if (rotation != 0) {
				final float rotationCenterX = this.mLocalRotationCenterX;
				final float rotationCenterY = this.mLocalRotationCenterY;

				pGLState.translateModelViewGLMatrixf(rotationCenterX,
						rotationCenterY, 0);
				// rotate around the Y axis to flip the card
				pGLState.rotateModelViewGLMatrixf(-rotation, 0, 1, 0);
				pGLState.translateModelViewGLMatrixf(-rotationCenterX,
						-rotationCenterY, 0);
			}
		}
	}
		
	};
	pismoDe.setUserData(konacniSocketsDe.get(isocket));
	
Sprite kvadrat= new Sprite(x, y, kvadratiDe.get(0), ResourcesManager.getInstance().vbom){
				
			@Override
			protected void applyRotation(GLState pGLState) {
				if (klik) {
					final float rotation = this.mRotation;
					if (rotation != 0) {
						final float rotationCenterX = this.mLocalRotationCenterX;
						final float rotationCenterY = this.mLocalRotationCenterY;

						pGLState.translateModelViewGLMatrixf(rotationCenterX,
								rotationCenterY, 0);
						// rotate around the Y axis to flip the card
						pGLState.rotateModelViewGLMatrixf(-rotation, 0, 1, 0);
						pGLState.translateModelViewGLMatrixf(-rotationCenterX,
								-rotationCenterY, 0);
					}
				}
			}		
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// Ignores touches while two cards are already open, on a card that is one
						// of the open pair, or while the engine is stopped.
						if (pSceneTouchEvent.isActionDown()&&uEfektu!=2&&pismoDe!=prvaSlika&&pismoDe!=drugaSlika&&engine.isRunning()) {
							klik=true;
							resourcesManager.klick.play();
							PocetakRotira(this, pismoDe);
							Log.d("onAreaTouched", "kliknuta karta");	
							Log.d("konacniSocketsDe", ""+konacniSocketsDe.size());
						}
						
						return true;
					}
				};
	
				attachChild(pismoDe);
				registerTouchArea(kvadrat);
				attachChild(kvadrat);

			    }
/**
 * Flips one card face up: the cover turns from 0 to 90 degrees (edge-on) in 0.1 s while the face
 * is hidden. The face sequence then begins its 90-to-0 turn at about 0.1 s, so the face is fully
 * open at about 0.2 s.
 */
void PocetakRotira(final Sprite kvadr, final Sprite slika) {
			uEfektu++;
			RotationModifier semKvadr=new RotationModifier(0.1f, 0, 90f){

				@Override
				protected void onModifierStarted(IEntity pItem) {
					super.onModifierStarted(pItem);
					slika.setVisible(false);
	
				}
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
				
					slika.setVisible(true);
				}
				
			
			};
			kvadr.registerEntityModifier(semKvadr);
			 
			 
			SequenceEntityModifier semSlika=new SequenceEntityModifier(
			    new AlphaModifier(0.00001f, 1f, 0f),
			    new DelayModifier(0.1f),
			    new AlphaModifier(0.00001f, 0f, 1f),
			    new RotationModifier(0.1f, 90f, 0f)			    			    			    
			
			  );
			// uEfektu reaching 2 means the turn's pair is complete and is compared below.
			if(uEfektu==1){prvaSlika=slika; prviKvadrat=kvadr;}
			if(uEfektu==2){drugaSlika=slika; drugiKvadrat=kvadr;} 
			slika.registerEntityModifier(semSlika);
			
			if(uEfektu==2){
								
				final ITextureRegion otvorenPrvi=(ITextureRegion)prvaSlika.getUserData();
				final ITextureRegion otvorenDrugi=(ITextureRegion)drugaSlika.getUserData();
				
				Log.d("onTimePassed", ""+prvaSlika);
				// Both copies of a face share the same texture region object, so reference
				// equality identifies a match; a mismatch waits for the okrecenazad timer to turn
				// both cards back.
				if(otvorenPrvi==otvorenDrugi){
					Pogodat();
				}else registerUpdateHandler(okrecenazad);

				


			}
		
		}

/**
 * Scores a matched pair. Its covers stop taking touches and stay edge-on, so the faces remain
 * shown, and the turn state is cleared. kolkoKarata reaching 0 finishes the level; otherwise the
 * skakanje sound plays.
 */
void Pogodat() {
	
	NivoScene.score++;
	kolkoKarata-=2;
	uEfektu=0;
	unregisterTouchArea(prviKvadrat);
	unregisterTouchArea(drugiKvadrat);
	prvaSlika=null;
	drugaSlika=null;
	prviKvadrat=null;
	drugiKvadrat=null;
	Log.d("Pogodat", ""+kolkoKarata);
	if(kolkoKarata==0)SviraTara();
	else resourcesManager.skakanje.play();
	
}
/**
 * Advances NivoScene.kojiNivo right away. After one second, an engine-level timer that unregisters
 * itself rebuilds the scene for the next level.
 */
private void SviraTara() {
	
	resourcesManager.tara.play();
	NivoScene.kojiNivo++;
	engine.registerUpdateHandler(new TimerHandler(1, new ITimerCallback()
	{
		public void onTimePassed(final TimerHandler pTimerHandler)
		{
			Rotira.this.cleanEntities();

			engine.unregisterUpdateHandler(pTimerHandler);
		}
		
	}));
}
public void cleanEntities() {
	// Saving the bar's x lets the next level's createScene resume the clock from where it is now.
	NivoScene.zelenoX=zeleno.getX();
	 SceneManager.getInstance().createRotiraScene();
	
}
@Override
public void onBackKeyPressed() {
	
		// Back toggles the overlay. As a child scene with modal update and modal touch, it stops
		// this scene's updates, so the bar and card flips freeze, and it keeps touches off the
		// cards.
		if(!child){
		setChildScene(mPauseScene, false , true,true);
		child=true;}
		else {
			clearChildScene();
			child=false;
		}
	
}
/**
 * Runs one second after a mismatch and turns both covers back from 90 to 0 and both faces from 0
 * to 90. It then clears the turn, unregisters itself and resets, so the next mismatch waits a full
 * second again.
 */
TimerHandler okrecenazad=new TimerHandler(1f, true, new ITimerCallback() {
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		SequenceEntityModifier semKvadr=new SequenceEntityModifier(
			    new RotationModifier(0.1f,90f, 0f)			    			    			    
			
			  );
prviKvadrat.registerEntityModifier(semKvadr);
drugiKvadrat.registerEntityModifier(new SequenceEntityModifier(new RotationModifier(0.1f,90f, 0f)));


		SequenceEntityModifier semSlika=new SequenceEntityModifier(
			    new RotationModifier(0.1f, 0f, 90f)			    			    			    
			
			  );
prvaSlika.registerEntityModifier(semSlika);
drugaSlika.registerEntityModifier(new SequenceEntityModifier(new RotationModifier(0.1f, 0f, 90f)));
	uEfektu=0;
	prvaSlika=null; drugaSlika=null; prviKvadrat=null; drugiKvadrat=null;	
	unregisterUpdateHandler(okrecenazad);
	pTimerHandler.reset();
}
});
	


@Override
public SceneManager.SceneType getSceneType() {
	return SceneManager.SceneType.SCENE_ROTIRA;
}

@Override
public void disposeScene() {
	this.detachSelf();
	this.dispose();
}

@Override
public void onPause() {

 // Rewinds the music, pauses sound effects, shows the pause overlay if it is not already up and
 // stops the engine; onResume restarts the engine but leaves the overlay for the player to
 // dismiss.
 if (ResourcesManager.getInstance().activity.isGameLoaded()) {
			if (ResourcesManager.getInstance().ratrace.isPlaying()) {
				ResourcesManager.getInstance().ratrace.pause();
				ResourcesManager.getInstance().ratrace.seekTo(0);
			}
			engine.getSoundManager().onPause(); // stop any playing sounds
		
			if (!child) {
				setChildScene(mPauseScene, false,true, true);
				child = true;
			}
			engine.stop();
		}
}

@Override
public synchronized void onResume() {
System.gc();
if (ResourcesManager.getInstance().activity.isGameLoaded()) {
	engine.start();					
	engine.getSoundManager().onResume(); // resume playing sounds

}

}
/**
 * Captures an 800x480 image to screenCapture.png on external storage; success or failure only
 * changes usliko before both paths move to the game over scene.
 */
public void PraviScreenShot() {
	ScreenCapture screenCapture = new ScreenCapture();
	final int displayWidth = 800;
	final int displayHeight = 480;

	// the capture entity has to be attached to the scene to take the shot
	attachChild(screenCapture);
	FileUtils.ensureDirectoriesExistOnExternalStorage(
			ResourcesManager.getInstance().activity, "");
	// saves the screen shot as screenCapture.png on external storage
	screenCapture.capture(displayWidth, displayHeight,
			FileUtils.getAbsolutePathOnExternalStorage(
					ResourcesManager.getInstance().activity,
					 "screenCapture.png"),
			new ScreenCapture.IScreenCaptureCallback() {
				@Override
				public void onScreenCaptured(final String pFilePath) {
					usliko=true;
					displayGameOverText();
					Log.d("PraviScreenShot proso", ""+pFilePath);
				}

				@Override
				public void onScreenCaptureFailed(final String pFilePath,
						final Exception pException) {
					usliko=false;
					displayGameOverText();
					Log.d("PraviScreenShot nije proso!", ""+pFilePath);
				}
			});
}
private void displayGameOverText() {
	Log.d("displayGameOverText",""+usliko);
	SceneManager.getInstance().createGameOverScene();
	disposeScene();
	camera.setHUD(null);
}
/**
 * Maps a 0–255 channel to the 0–1 range that Color takes.
 */
private static float getKolor(float channel) {
    return channel / 255f;
}
}
