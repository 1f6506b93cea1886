/*
 * Holds, as one shared instance, the engine objects and every texture region, sound, music track
 * and font the scenes draw from. prepareManager must run before any load method, because each load
 * reads the activity for its texture, font, sound and music managers. loadSplashScreen loads the
 * splash logo and background music. loadNivoResources later loads the game graphics, then the
 * sound effects, fonts and backgrounds; the ucito flag makes a call after a successful load do
 * nothing. unloadSplashScreen frees the splash atlas.
 */
package valmelor.nagradna.igra.manager;

import android.graphics.Color;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lica.nagradna.igra.utils.GameHelper;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.EmptyTexture;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

import valmelor.nagradna.igra.GameActivity;

public class ResourcesManager 
{
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------
    private static final ResourcesManager INSTANCE = new ResourcesManager();

    public Engine engine;
    public GameActivity activity;
    public ZoomCamera camera;
    public VertexBufferObjectManager vbom;
	/**
	 * loadSplashScreen resets this to zero.
	 */
	public long najveciScorePoSessiji;
	public float cekaDaSeUcita=3.5f;
	/**
	 * Set true at the end of loadNivo1Graphics once all of its textures loaded, and false if any
	 * of them fails; loadNivoResources skips loading while it is true.
	 */
	public boolean ucito=false;
	public GameHelper gameHelper;
    //---------------------------------------------
    // TEXTURES & TEXTURE REGIONS
    //---------------------------------------------

    public List<TextureRegion> kvadrati= new ArrayList<>();
	public List<TextureRegion> sockets= new ArrayList<>();

	/**
	 * The four icon regions each sit alone at 0,0 in their own 128x128 atlas.
	 */
	public ITextureRegion infoRegion;
	public ITextureRegion startRegion;
	public ITextureRegion achievementRegion;
	public ITextureRegion highScoreRegion;
	public ITextureRegion igraTextureRegion;
	/**
	 * Set by loadSplashScreen and set to null by unloadSplashScreen.
	 */
	public ITextureRegion splash_region;
	/**
	 * Both regions cover a whole AssetBitmapTexture, not part of an atlas.
	 */
	public TextureRegion naslovnaRegion;
	public TextureRegion parketRegion;
	
    //---------------------------------------------
    // AUDIO
    //---------------------------------------------
    public Music ratrace;
    public Music gong;
    public Sound tara;
    public Sound skakanje;
    public Sound klick;
	
	//---------------------------------------------
	// FONTS
	//---------------------------------------------
	public Font mFont;
	public StrokeFont mStrokeFont;
   
    //---------------------------------------------
    // CLASS LOGIC
    //---------------------------------------------
    public void loadMenuResources() {

    }

	public void loadNivoResources() throws IOException {
     	// Loading happens at most once per successful run. A failed graphics step throws, so
     	// loadBackground runs only after the graphics loaded.
     	if(!ucito)
		{
			Log.d("Resurs Menadzer","loadNivoResources() opet ucitava");
			loadNivo1Graphics();
			loadBackground();
		}
    }

    private void loadMenuFonts() {
        // The FontFactory base path is global, so it is set here before the two create calls that
        // depend on it.
        FontFactory.setAssetBasePath("font/");
        final ITexture fontTexture = new EmptyTexture(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		final ITexture strokeFontTexture = new EmptyTexture(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);

		mFont = FontFactory.createFromAsset(activity.getFontManager(), fontTexture, activity.getAssets(), "Lato-Bold.otf", 50, true, Color.WHITE);
		// Loads the font texture so the font can be drawn; mStrokeFont gets the same call below.
		mFont.load();

		mStrokeFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), strokeFontTexture, activity.getAssets(), "Lato-Bold.otf", 50, true, Color.WHITE, 2, Color.BLACK);

		mStrokeFont.load();



    }

    /**
     * Loads sounds and fonts first, then three backgrounds: naslovna.png and parket.png as
     * whole-image textures, and beton.png at the top-left of a 1140x720 atlas.
     */
    private void loadBackground() throws IOException {
        loadAudio();
        loadMenuFonts();
		final ITexture naslovnaTexture = new AssetBitmapTexture(activity.getTextureManager(),activity.getAssets(), "gfx/bckgr/naslovna.png" );
		naslovnaRegion = TextureRegionFactory.extractFromTexture(naslovnaTexture);
		naslovnaTexture.load();
		final ITexture parketTexture = new AssetBitmapTexture(activity.getTextureManager(),activity.getAssets(), "gfx/bckgr/parket.png" );
		parketRegion = TextureRegionFactory.extractFromTexture(parketTexture);
		parketTexture.load();

		// The base path must be set again here, because loadNivo1Graphics left it at gfx/game/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/bckgr/");
		final BitmapTextureAtlas igraTextureAtlas=new BitmapTextureAtlas(activity.getTextureManager(),1140,720, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		igraTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(igraTextureAtlas, activity,"beton.png",0,0);

		igraTextureAtlas.load();
    }

    /**
     * Loads 34 card images, each into its own 179x269 atlas, then the four icon images, and
     * rethrows any failure as an IOException.
     */
    private void loadNivo1Graphics() throws IOException {

		try
		{
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
			// A retry after a failed load starts the lists anew.
			kvadrati.clear();
			sockets.clear();
			// Eleven images, kvadrat0.png through kvadrat10.png; they are added in order, so
			// kvadrati.get(i) is kvadrat{i}.png.
			for(int i=0; i<11; i++)
			{
				BitmapTextureAtlas kartaTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),179,269, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				TextureRegion kvadrat_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(kartaTextureAtlas, activity,"kvadrat"+i+".png",0,0);
				   
				
				 activity.getTextureManager().loadTexture(kartaTextureAtlas);
				 kvadrati.add(kvadrat_region);
				 kartaTextureAtlas.load();
			}

			// Twenty-three images, a0.png through a22.png, added in order to sockets.
			for(int s=0; s<23; s++)
			{
				BitmapTextureAtlas kartaTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),179,269, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				TextureRegion socket_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(kartaTextureAtlas, activity,"a"+s+".png",0,0);


				activity.getTextureManager().loadTexture(kartaTextureAtlas);
				sockets.add(socket_region);
				kartaTextureAtlas.load();
			}


			// Each icon has its own 128x128 atlas with the image placed at 0,0, so its image must
			// fit within 128x128.
			final BitmapTextureAtlas infoTextureAtlas=new BitmapTextureAtlas(activity.getTextureManager(),128,128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			infoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(infoTextureAtlas, activity,"cute_ball_info.png",0,0);
			activity.getTextureManager().loadTexture(infoTextureAtlas);
			infoTextureAtlas.load();

			final BitmapTextureAtlas startTextureAtlas=new BitmapTextureAtlas(activity.getTextureManager(),128,128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			startRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(startTextureAtlas, activity,"engine-start.png",0,0);
			activity.getTextureManager().loadTexture(startTextureAtlas);
			startTextureAtlas.load();

			final BitmapTextureAtlas achievementTextureAtlas=new BitmapTextureAtlas(activity.getTextureManager(),128,128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			achievementRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(achievementTextureAtlas, activity,"achievement.png",0,0);
			activity.getTextureManager().loadTexture(achievementTextureAtlas);
			achievementTextureAtlas.load();

			final BitmapTextureAtlas highScoreTextureAtlas=new BitmapTextureAtlas(activity.getTextureManager(),128,128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			highScoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(highScoreTextureAtlas, activity,"highscore.png",0,0);
			activity.getTextureManager().loadTexture(highScoreTextureAtlas);
			highScoreTextureAtlas.load();
			// Reached only when every texture above was created and loaded without an exception.
			ucito=true;
			Log.d("loadNivo1Graphics()","loadNivo1Graphics()");

		} catch (Exception e) 
		{
			// Any failure, even after some textures loaded, leaves ucito false and reaches the
			// caller, so no scene is built on what did not load.
			Debug.e(e);
			ucito=false;
			throw new IOException(e);
		}
    }

    

	/**
	 * The three effects are loaded as Sound clips and gong as Music. An IOException is logged and
	 * not rethrown, so the field that failed and every field after it in the block keep their old
	 * values, which are null on the first load.
	 */
	private void loadAudio() 
	{
		SoundFactory.setAssetBasePath("audio/");
		MusicFactory.setAssetBasePath("audio/");
		try {
			tara = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "Bike_horn.ogg"); 
			skakanje = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "skakanje.ogg");
			klick = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "click.ogg");
			gong = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "gong.mp3");
			
			Log.d("loadAudio()","loadAudio()");
		} catch (IOException e) {
			Debug.e(e);
		} 
	}

    public void unloadGameTextures()
    {

    }

	/**
	 * Kept as a field so that unloadSplashScreen can free the same atlas later.
	 */
	private BitmapTextureAtlas splashTextureAtlas;

    /**
     * Resets the session best score, loads the background music, and places logo.png at 0,0 in a
     * 548x150 atlas. A failed music load is only logged, and the logo still loads.
     */
    public void loadSplashScreen()
	{
		najveciScorePoSessiji=0;
		MusicFactory.setAssetBasePath("audio/");
		try{
			ratrace = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "muzika.mp3");
		} catch (IOException e) {
			Debug.e(e);
		}

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 548, 150, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "logo.png", 0, 0);
		splashTextureAtlas.load();
	}

	/**
	 * Must follow loadSplashScreen, which creates splashTextureAtlas; before that the field is
	 * null.
	 */
	public void unloadSplashScreen() 
	{
		splashTextureAtlas.unload();
		splash_region = null;
		Log.d("unloadSplashScreen()","unloadSplashScreen()");
	}

    public void unloadMenuTextures() 
    {

	}

    public void loadMenuTextures() {


    }

    /**
     * Must run before any BaseScene is built and before any load method, since all of them read
     * these fields.
     */
    public static void prepareManager(Engine engine, GameActivity activity, ZoomCamera camera, VertexBufferObjectManager vbom, GameHelper gameHelper)
    {
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
        getInstance().gameHelper = gameHelper;
    }

    /**
     * The instance is created when the class is first used, so every caller shares the same
     * fields.
     */
    public static ResourcesManager getInstance()
    {
        return INSTANCE;
    }
}
