/*
 * Builds the game's main menu: a full-screen background, a logo and four buttons that start below
 * the visible area and slide into place after a short timer. Each button plays a click on press
 * and acts on release: it opens an info overlay, shows the game-services achievements or
 * leaderboard screen, or resets the shared static game fields and moves to the next scene. The
 * info overlay and an exit prompt are separate CameraScene child scenes, and the child flag
 * records whether one is showing, so the back key either opens the exit prompt or closes the
 * overlay. onPause and onResume stop and restart the engine and its music only once the activity
 * reports the game as loaded.
 */
package valmelor.nagradna.igra.scene;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.games.Games;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.ease.EaseQuartInOut;

import valmelor.nagradna.igra.R;
import valmelor.nagradna.igra.base.BaseScene;
import valmelor.nagradna.igra.manager.ResourcesManager;
import valmelor.nagradna.igra.manager.SceneManager;

public class NivoScene extends BaseScene
{
    /**
     * Static, so the values outlive this scene instance and are shared with other code in the
     * package. The start button sets both to 0 before every new game.
     */
    static int score = 0, kojiNivo = 0;
    /**
     * Also static and shared; the start button resets it to half the camera width, so it depends
     * on the camera size at that moment.
     */
    static float zelenoX = 0;
    /**
     * Rebuilt by PraviPauzu on every call; it holds only the most recent exit prompt.
     */
    private CameraScene mPauseScene;
    /**
     * Rebuilt by PraviInfoScenu on every call, like the pause scene.
     */
    private CameraScene mInfoScene;
    /**
     * True while an overlay is believed to be shown; onBackKeyPressed reads it to choose between
     * opening the exit prompt and clearing the child scene.
     */
    boolean  child = false;

	@Override
	public void createScene()
	{
		// The scene registers itself with SceneManager as the current scene before any of its
		// content is built.
		SceneManager.getInstance().setScene(this);
        camera.setZoomFactor(1.0f);

        setBackground(new Background(Color.BLACK));

        // Sprite coordinates here are centres, so a sprite centred at half the camera width and
        // height and sized to the full camera fills the screen exactly.
        SpriteBackground bckgr = new SpriteBackground(new Sprite(camera.getWidth() / 2, camera.getHeight() / 2, camera.getWidth(), camera.getHeight(), resourcesManager.naslovnaRegion, vbom));
        setBackground(bckgr);

        // Starts at the camera centre; Efekat later raises it by 150 units.
        final Sprite logo = new Sprite(camera.getWidth()/2, camera.getHeight()/2, resourcesManager.splash_region, vbom);
        attachChild(logo);
        // The start position (-200, -380) lies outside the camera area, so the button is hidden
        // until Efekat moves it in.
        final Sprite info = new Sprite(-200, -380, resourcesManager.infoRegion, vbom){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
            {
                // The action happens on release and the click sound on press. Returning true marks
                // the event as handled in both cases.
                if(pSceneTouchEvent.isActionUp())
                {
                    PraviInfoScenu();
                    Log.d("PraviInfoScenu() Glava", "isActionDown");

                }
                else if (pSceneTouchEvent.isActionDown())
                {
                    resourcesManager.klick.play();
                    Log.d("PraviInfoScenu() Glava", "isActionUp");
                }
                return true;
            }
        };
        attachChild(info);
        // attachChild only draws the sprite; without registerTouchArea its onAreaTouched would
        // never be called.
        this.registerTouchArea(info);

        final Sprite achievement = new Sprite(camera.getWidth() / 2, -380, resourcesManager.achievementRegion, vbom){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
            {
                if(pSceneTouchEvent.isActionUp()) {
                    // When not signed in, a manual sign-in starts instead, and the player has to
                    // tap again afterwards to open the list. Request code 0 comes back through
                    // onActivityResult.
                    if (activity.isSignedIn()) {
                        activity.startActivityForResult(Games.Achievements.getAchievementsIntent(activity.getApiClient()), 0);
                    }
                    else resourcesManager.gameHelper.manualConnect();
                }
                else if (pSceneTouchEvent.isActionDown())
                {
                    resourcesManager.klick.play();
                    Log.d("PraviInfoScenu() Glava", "isActionUp");
                }
                return true;
            }
        };
        attachChild(achievement);
        this.registerTouchArea(achievement);

        final Sprite highScore = new Sprite(camera.getWidth()/2, -380, resourcesManager.highScoreRegion, vbom){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
            {
                if(pSceneTouchEvent.isActionUp())
                {
                    if (activity.isSignedIn()) {
                        // The leaderboard id comes from a string resource, so changing the board
                        // needs only that resource.
                        activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(activity.getApiClient(), activity.getResources().getString(R.string.leaderboard_rezultati)), 0);
                        }
                     else resourcesManager.gameHelper.manualConnect();
                    Log.d("Leaderboards", "isActionUp");
                }
                else if (pSceneTouchEvent.isActionDown())
                {
                    resourcesManager.klick.play();
                    Log.d("Leaderboards() Glava", "isActionDown");
                }
                return true;
            }
        };
        attachChild(highScore);
        this.registerTouchArea(highScore);

        final Sprite start = new Sprite(camera.getWidth() / 2+680, -380, resourcesManager.startRegion, vbom)
        {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
            {
                if(pSceneTouchEvent.isActionUp())
                {
                    // The music is paused and rewound to 0, so the next play starts it from the
                    // beginning.
                    if (ResourcesManager.getInstance().ratrace.isPlaying())
                    {
                        resourcesManager.ratrace.pause();
                        resourcesManager.ratrace.seekTo(0);
                    }
                    // score, kojiNivo and zelenoX are reset here, before the next scene is
                    // created, so that scene never sees values from a previous game.
                    score=0;
                    kojiNivo = 0;   //per igra
                    zelenoX = camera.getWidth()/2;
                    // SceneManager builds and switches to the next scene; this menu does no
                    // cleanup of its own, and disposeScene is empty.
                    SceneManager.getInstance().createRotiraScene();
                    Log.d("onAreaTouched() Glava", "isActionDown");

                }
                else if (pSceneTouchEvent.isActionMove())
                {

                }
                else if (pSceneTouchEvent.isActionDown())
                {
                    resourcesManager.klick.play();
                    Log.d("onAreaTouched() Glava", "isActionUp");
                }
                return true;
            }
        };
        attachChild(start);
        this.registerTouchArea(start);
        // Any value other than 3.5 becomes 0.25. For example, a stored 3.5 gives one 3.5-second
        // wait, after which the callback sets 0.25, so every later visit to the menu waits 0.25
        // seconds.
        if (resourcesManager.cekaDaSeUcita != 3.5f)
            resourcesManager.cekaDaSeUcita = 0.25f;
        engine.registerUpdateHandler(new TimerHandler(resourcesManager.cekaDaSeUcita, new ITimerCallback()
        {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
                // The handler removes itself on its first tick, so the slide-in runs once per
                // createScene.
                engine.unregisterUpdateHandler(pTimerHandler);
                Efekat(logo, info, start, achievement, highScore);
                // The reset here is what turns a 3.5-second wait into 0.25 for later visits.
                resourcesManager.cekaDaSeUcita=0.25f;
         	}
        }));
	}
    /**
     * Starts five one-second moves with quartic ease-in-out at the same moment; each target is an
     * offset from the camera centre, taken at call time.
     */
    void Efekat(Sprite logo, Sprite info, Sprite start, Sprite achiv, Sprite highScr)
    {
        // The sequence holds a single parallel step, so it behaves like the plain move inside it;
        // for the buttons, the parallel step runs the X and Y moves together.
        final SequenceEntityModifier semLogo = new SequenceEntityModifier(new ParallelEntityModifier(new MoveYModifier(1f,logo.getY(),logo.getY()+150, EaseQuartInOut.getInstance())));
        logo.registerEntityModifier(semLogo);

        // On a camera 1280 wide and 720 tall, info would end at (220, 200), achievement at (220,
        // 620), high score at (1060, 620) and start at (1060, 200), giving a two-by-two grid.
        final SequenceEntityModifier semInfo = new SequenceEntityModifier(new ParallelEntityModifier(new MoveXModifier(1f,info.getX(),camera.getWidth()/2-420, EaseQuartInOut.getInstance()),
                new MoveYModifier(1f,info.getY(),camera.getHeight()/2-160,  EaseQuartInOut.getInstance())));
        info.registerEntityModifier(semInfo);

        final SequenceEntityModifier semAchievement = new SequenceEntityModifier(new ParallelEntityModifier(new MoveXModifier(1f,achiv.getX(),camera.getWidth()/2-420, EaseQuartInOut.getInstance()),
                new MoveYModifier(1f,achiv.getY(),camera.getHeight()/2+260,  EaseQuartInOut.getInstance())));
        achiv.registerEntityModifier(semAchievement);

        final SequenceEntityModifier semHighScore = new SequenceEntityModifier(new ParallelEntityModifier(new MoveXModifier(1f,highScr.getX(),camera.getWidth()/2+420, EaseQuartInOut.getInstance()),
                new MoveYModifier(1f,highScr.getY(),camera.getHeight()/2+260,  EaseQuartInOut.getInstance())));
        highScr.registerEntityModifier(semHighScore);

        final SequenceEntityModifier semstart = new SequenceEntityModifier(new ParallelEntityModifier(new MoveXModifier(1f,start.getX(),camera.getWidth()/2+420, EaseQuartInOut.getInstance()),
                new MoveYModifier(1f,start.getY(),camera.getHeight()/2-160, EaseQuartInOut.getInstance())));
        start.registerEntityModifier(semstart);
    }
    void PraviInfoScenu()
    {
        // Cleared first, then set to true at the end, once the overlay has been attached.
        child = false;
        String textInfo1 = "Igrajte se sa Medenkom i osvojite slatke nagrade.";
        String textInfo2 = "Svake nedelje poklon za najbolje. Detaljnije na na\u0161oj fb strani";
        String textInfo4 = "Ovo je standardna memorijska igra sa kartama:";
        String textInfo5 = "za odre\u0111eno vreme treba da uparite \u0161to vi\u0161e karata.";
        String textInfo6 = "Budite brzi, vreme je limitirano. Sre\u0107no!";
        String textInfo7 = "Igru napravio ";
        // A fresh CameraScene is built on every call, so the overlay always starts with its
        // default colours and touch state.
        mInfoScene = new CameraScene(this.camera);

        // getKolor maps 0..255 to 0..1. For the blue colour, 84, 124 and 211 give about 0.329,
        // 0.486 and 0.827.
        Color siva = new Color(getKolor(192),getKolor(192),getKolor(192));
        Color fbplava = new Color(getKolor(84),getKolor(124),getKolor(211));

        // Covers the whole camera area. The parent menu is still drawn underneath, because
        // setChildScene is called with modal draw off.
        Rectangle beliHud = new Rectangle(camera.getCenterX(), camera.getCenterY(), camera.getWidth(),camera.getHeight(), vbom);
        Sprite logo = new Sprite(camera.getCenterX()-130, camera.getCenterY()+230, resourcesManager.splash_region, vbom);

        // Each text is placed by its centre as an offset from the camera centre; setScale shrinks
        // the glyphs around that centre and does not move it.
        Text tekstInfo1 = new Text(camera.getCenterX()-156, camera.getCenterY()+90, resourcesManager.mFont, textInfo1, vbom);
        tekstInfo1.setScale(0.7f);
        tekstInfo1.setColor(Color.BLACK);

        Text tekstInfo2 = new Text(camera.getCenterX()-56, camera.getCenterY()+40, resourcesManager.mFont, textInfo2, vbom);
        tekstInfo2.setScale(0.7f);
        tekstInfo2.setColor(Color.BLACK);

        Text tekstInfo4 = new Text(camera.getCenterX()-156, camera.getCenterY()-50, resourcesManager.mFont, textInfo4, vbom);
        tekstInfo4.setScale(0.7f);
        tekstInfo4.setColor(Color.BLACK);

        Text tekstInfo5 = new Text(camera.getCenterX()-120, camera.getCenterY()-100, resourcesManager.mFont, textInfo5, vbom);
        tekstInfo5.setScale(0.7f);
        tekstInfo5.setColor(Color.BLACK);

        Text tekstInfo6 = new Text(camera.getCenterX()-214, camera.getCenterY()-150, resourcesManager.mFont, textInfo6, vbom);
        tekstInfo6.setScale(0.7f);
        tekstInfo6.setColor(Color.BLACK);

        final Text tekstInfo7 = new Text(camera.getCenterX()-410, camera.getCenterY()-254, resourcesManager.mFont, textInfo7, vbom);
        tekstInfo7.setScale(0.7f);
        tekstInfo7.setColor(Color.BLACK);

        final Text tekstFace = new Text(camera.getCenterX()+420, camera.getCenterY()+230, resourcesManager.mFont, "Facebook", vbom);
        tekstFace.setScale(0.7f);
        tekstFace.setColor(Color.WHITE);

        // The outer rectangle is 220x100 and the inner one 216x96 with the same centre, so a
        // 2-unit border shows on every side; pressing turns that border black.
        final Rectangle faceOkolo = new Rectangle(camera.getCenterX()+420, camera.getCenterY()+230,220, 100, vbom);
        Rectangle face = new Rectangle(faceOkolo.getX(), faceOkolo.getY(), 216, 96, vbom) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    resourcesManager.klick.play();
                    faceOkolo.setColor(Color.BLACK);
                    tekstFace.setColor(Color.BLACK);
                    setColor(Color.WHITE);
                }
                // child is set before the external viewer opens, so a back press after returning
                // clears this overlay instead of opening the exit prompt.
                if (pSceneTouchEvent.isActionUp()) {
                    child = true;
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/medenkaposlasticarnica")));
                }
                return true;
            }

        };
        // The outer and inner rectangles share one colour, so the border only appears once a press
        // changes it.
        faceOkolo.setColor(fbplava);
        face.setColor(fbplava);

        final Rectangle konfOkolo = new Rectangle(camera.getCenterX()-130, camera.getCenterY()-254,320, 100, vbom);
        Rectangle konf = new Rectangle(konfOkolo.getX(), konfOkolo.getY(), 316, 96, vbom) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    resourcesManager.klick.play();
                    konfOkolo.setColor(Color.BLACK);
                }
                if (pSceneTouchEvent.isActionUp()) {
                    child = true;
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Studio+Primer")));
                }
                return true;
            }

        };
        // The label takes the button's centre, so moving konfOkolo moves the button and its text
        // together.
        Text tekstKonf = new Text(konfOkolo.getX(), konfOkolo.getY(), resourcesManager.mFont, "Studio Primer team", vbom);
        tekstKonf.setScale(0.7f);
        tekstKonf.setColor(Color.BLACK);
        konfOkolo.setColor(siva);
        konf.setColor(Color.WHITE);

        final Rectangle nastaviOkolo = new Rectangle(camera.getCenterX()+420, camera.getCenterY()-256,220, 100, vbom);
        Rectangle nastavi = new Rectangle(nastaviOkolo.getX(), nastaviOkolo.getY(), 216, 96, vbom){
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
            {
                if(pSceneTouchEvent.isActionDown())
                {
                    resourcesManager.klick.play();
                    nastaviOkolo.setColor(Color.BLACK);
                }
                if(pSceneTouchEvent.isActionUp())
                {
                    // loadNivoScene rebuilds the menu, which replaces this overlay; an IOException
                    // is only printed, and the overlay then stays open.
                    child = false;
                    try {
                        SceneManager.getInstance().loadNivoScene();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        };
        final Text tekstNastavi = new Text(nastaviOkolo.getX(), nastaviOkolo.getY(), resourcesManager.mStrokeFont, "nazad", vbom);
        nastaviOkolo.setColor(siva);
        nastavi.setColor(Color.WHITE);

        // Children draw in attach order, so the full-screen rectangle must come first, and each
        // outer rectangle must come before its inner rectangle and label.
        mInfoScene.attachChild(beliHud);
        mInfoScene.attachChild(tekstInfo1);
        mInfoScene.attachChild(tekstInfo2);
        mInfoScene.attachChild(tekstInfo4);
        mInfoScene.attachChild(tekstInfo5);
        mInfoScene.attachChild(tekstInfo6);
        mInfoScene.attachChild(tekstInfo7);
        mInfoScene.attachChild(logo);

        // Only the three inner rectangles receive touches; the outer borders and the labels are
        // purely visual.
        mInfoScene.registerTouchArea(nastavi);
        mInfoScene.registerTouchArea(konf);
        mInfoScene.registerTouchArea(face);
        mInfoScene.attachChild(faceOkolo);
        mInfoScene.attachChild(face);
        mInfoScene.attachChild(tekstFace);

        mInfoScene.attachChild(nastaviOkolo);
        mInfoScene.attachChild(nastavi);
        mInfoScene.attachChild(tekstNastavi);
        mInfoScene.attachChild(konfOkolo);
        mInfoScene.attachChild(konf);
        mInfoScene.attachChild(tekstKonf);


        // With this binding on, the area that gets the press also gets the following move and
        // release events, even if the finger slides off it.
        mInfoScene.setTouchAreaBindingOnActionDownEnabled(true);
        mInfoScene.setBackgroundEnabled(true);


        // The arguments are modal draw off, modal update on and modal touch on: the menu stays
        // visible behind the overlay but is neither updated nor touchable.
        setChildScene(mInfoScene, false, true, true);
        child = true;
    }
    void PraviPauzu()
    {
        // Unlike PraviInfoScenu, this method never sets child to true; onBackKeyPressed does that
        // after calling it.
        child = false;
        mPauseScene = new CameraScene(this.camera);
        Color siva = new Color(getKolor(192),getKolor(192),getKolor(192));

        Rectangle beliHud = new Rectangle(camera.getCenterX(), camera.getCenterY(), camera.getWidth(),camera.getHeight(), vbom);
        Text tekstPauza = new Text(camera.getCenterX(), camera.getCenterY()+80, resourcesManager.mStrokeFont, "Izlazak iz igre?", vbom);

        final Rectangle prekiniOkolo = new Rectangle(camera.getCenterX()-160, camera.getCenterY()-80,220, 100, vbom);
        Rectangle prekini = new Rectangle(camera.getCenterX()-160, camera.getCenterY()-80, 216, 96, vbom)
        {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
            {
                if(pSceneTouchEvent.isActionDown())
                {
                    resourcesManager.klick.play();
                    prekiniOkolo.setColor(Color.BLACK);
                }
                if(pSceneTouchEvent.isActionUp())
                {
                    // Ends the process immediately on release, without going through the scene or
                    // activity shutdown paths.
                    System.exit(0);
                }
                return true;
            }
        };

        final Rectangle nastaviOkolo = new Rectangle(camera.getCenterX()+160, camera.getCenterY()-80,220, 100, vbom);

        Rectangle nastavi = new Rectangle(camera.getCenterX()+160, camera.getCenterY()-80, 216, 96, vbom){
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
            {
                if(pSceneTouchEvent.isActionDown())
                {
                    resourcesManager.klick.play();
                    nastaviOkolo.setColor(Color.BLACK);
                }
                if(pSceneTouchEvent.isActionUp())
                {
                    child = false;
                    try {
                        SceneManager.getInstance().loadNivoScene();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        };
        Text tekstPrekini = new Text(camera.getCenterX()-160, camera.getCenterY()-80, resourcesManager.mStrokeFont, "izadji", vbom);
        Text tekstNastavi = new Text(camera.getCenterX()+160, camera.getCenterY()-80, resourcesManager.mStrokeFont, "nazad", vbom);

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
        mPauseScene.setTouchAreaBindingOnActionDownEnabled(true);
        mPauseScene.setBackgroundEnabled(true);
        // Uses the same modal settings as the info overlay, so only the two prompt buttons react
        // to touch.
        setChildScene(mPauseScene, false, true, true);
    }
    /**
     * channel is a float, so the division is floating point. An int argument would still be
     * widened, so 192 yields about 0.753, not 0.
     */
    private static float getKolor(float channel)
    {
        return channel/255;
    }
    /**
     * Computes a SHA digest of each signing certificate, Base64-encodes it and logs it. It then
     * opens a share chooser with the store link as text and the last digest as subject.
     */
    void HashKey()
    {
        PackageInfo packageInfo;
        String ki = "";
        try {
            packageInfo = ResourcesManager.getInstance().activity.getPackageManager().getPackageInfo("valmelor.nagradna.igra",
                    PackageManager.GET_SIGNATURES);
            // ki is overwritten on each pass, so with several signatures only the last one's hash
            // ends up in the share subject.
            for (Signature signature : packageInfo.signatures) {

                // A new digest is created per signature, so no bytes from earlier signatures mix
                // into a later hash.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                ki = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.d("KeyHash:", ki);
            }
            final String packageName = "valmelor.nagradna.igra";
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The link is built from the package name, so it follows any change to packageName.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, ki);
            ResourcesManager.getInstance().activity.startActivity(Intent.createChooser(sendIntent, "Share"));
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onActivityResult(final int request, final int response, final Intent data) {
        super.onActivityResult(request, response, data);
    }

    @Override
    public void onBackKeyPressed()
    {
        // Without an overlay, back opens the exit prompt and sets child. With one, back clears
        // whichever child scene is shown, so a second back press closes the prompt.
        if(!child) {
            PraviPauzu();
            child = true;
        }else
        {
            this.clearChildScene();
            child=false;
        }
        Log.d("NivoScene", "onBackKeyPressed()");
    }

	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_Nivo;
	}

	@Override
	public void disposeScene()
	{ }
    @Override
    public void onPause()
    {
        // Nothing is done before the activity reports the game as loaded, so early lifecycle calls
        // do not touch the engine or the music.
        if (ResourcesManager.getInstance().activity.isGameLoaded())
        {
            if (ResourcesManager.getInstance().ratrace.isPlaying())
            {
                ResourcesManager.getInstance().ratrace.pause();
                // Rewinding to 0 means the music restarts from the beginning when onResume plays
                // it again.
                ResourcesManager.getInstance().ratrace.seekTo(0);
            }
            engine.getSoundManager().onPause();
            // Stopping the engine halts updates and drawing until onResume calls start.
            engine.stop();
        }
    }
    @Override
    public synchronized void onResume()
    {
        if (ResourcesManager.getInstance().activity.isGameLoaded())
        {
            // The engine restarts first; the music plays only if it is not already playing, so a
            // repeated resume does not restart it.
            engine.start();
            if (!ResourcesManager.getInstance().ratrace.isPlaying())
            {
                ResourcesManager.getInstance().ratrace.play();
            }
            engine.getSoundManager().onResume();
        }
        // A collection request to the runtime, made on every resume whether or not the game has
        // loaded.
        System.gc();
    }
}
