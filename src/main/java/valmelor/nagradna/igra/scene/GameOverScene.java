/*
 * Builds the end-of-run screen: a framed area that may show the last saved screen capture, the
 * score and level read from NivoScene's static fields, a share icon, and a pulsing replay prompt.
 * createScene draws the frame, loads the share icon and the optional capture, calls PraviHud, then
 * either reports a new per-session best to Play Games or resumes the ratrace music, and finally
 * makes itself current through SceneManager. Replay and the back key both reset NivoScene's static
 * score, level and zelenoX before leaving. disposeScene unloads the textures this scene created.
 */
package valmelor.nagradna.igra.scene;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.games.Games;

import java.io.File;
import java.io.IOException;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.FileUtils;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;

import valmelor.nagradna.igra.R;
import valmelor.nagradna.igra.base.BaseScene;
import valmelor.nagradna.igra.manager.ResourcesManager;
import valmelor.nagradna.igra.manager.SceneManager;

public class GameOverScene extends BaseScene {

    /**
     * Set to screenCapture.png on external storage only when VadiSliku runs. The share intent
     * attaches it as an image stream when non-null and otherwise shares text alone.
     */
    File imageFile;
    /** The {@link BitmapTextureAtlas} used to display an Image. */
    BitmapTextureAtlas texture;
    /** The {@link TextureRegion} used to display an Image. */
    TextureRegion textureRegion;
    /**
     * Sprite over the capture texture. If loading throws, it is replaced by an unattached
     * splash-region sprite.
     */
    Sprite screenShot;
    /**
     * Asset texture for the share icon. It is loaded in createScene and unloaded unconditionally
     * in disposeScene.
     */
    ITexture shareTexture;
    ITextureRegion share_region;
    boolean ucito;

    @Override
    public void createScene() {
        // perspektiva kamere
        camera.setZoomFactor(0.75f);
        // Both touch areas ignore input while this is false. The one-shot timer in PraviHud sets
        // it after 3 seconds, so an early tap cannot share or restart.
        ucito = false;

         SpriteBackground bckgr = new SpriteBackground(new Sprite(camera.getWidth() / 2,
                camera.getHeight() / 2,camera.getWidth(),camera.getHeight(),
                resourcesManager.parketRegion, vbom));
        setBackground(bckgr);
        // siva boja za senke
        final Color siva = new Color( getKolor(128), getKolor(128), getKolor(128));
        // senka okvira slike
        final Rectangle senkaOkviraSlike = new Rectangle(
                camera.getCenterX() - 280f,
                camera.getCenterY() - 30,
                840f,
                600f,
                vbom);
        senkaOkviraSlike.setColor(siva);
        attachChild(senkaOkviraSlike);
        // okvir slike
        Rectangle okvirSlike = new Rectangle(
                camera.getCenterX() - 290,
                camera.getCenterY() - 20,
                840f,
                600f,
                vbom){
            // On an action-down after the delay, plays the click and opens a chooser for an
            // ACTION_SEND intent. It returns true even while ucito is false, so early touches are
            // consumed without effect.
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (ucito) {
                        if (pSceneTouchEvent.isActionDown()) {
                            resourcesManager.klick.play();
                            //Show the share UI
                            String packageName = "valmelor.nagradna.igra";
                            // imageFile is still null when Rotira.usliko was false or loading the
                            // capture failed. In that case no URI is built.
                            Uri urlimage = imageFile != null ? Uri.fromFile(imageFile) : null;
                            Intent share = new Intent(Intent.ACTION_SEND);
                            // With a URI the type is image/png; without one it is text/plain, and
                            // EXTRA_STREAM is then put as null.
                            share.setType(urlimage != null ? "image/png" : "text/plain");
                            String app_url = "https://play.google.com/store/apps/details?id=" + packageName;
                            share.putExtra(Intent.EXTRA_TEXT, app_url);
                            share.putExtra(Intent.EXTRA_SUBJECT, "Igram Vanilicinu nagradnu igru!");
                            share.putExtra(Intent.EXTRA_STREAM, urlimage);
                            resourcesManager.activity.startActivity(Intent.createChooser(share, "Share"));

                        }
                    }
                    return true;
            }};
        okvirSlike.setColor(Color.WHITE);
        this.registerTouchArea(okvirSlike);
        this.attachChild(okvirSlike);
        // crna pozadina okvira slike
        Rectangle okoSlike = new Rectangle(
                camera.getCenterX() - 290,
                camera.getCenterY() + 10,
                800f+2,
                480.0f+2,
                vbom);
        okoSlike.setColor(Color.BLACK);
        this.attachChild(okoSlike);
        try {
            shareTexture = new AssetBitmapTexture(resourcesManager.activity.getTextureManager(),
                    activity.getAssets(), "gfx/pauza/share.png", TextureOptions.BILINEAR);
            // The region spans the whole asset texture, so the icon keeps the image's own size
            // before the 2.2 scale below.
            share_region = TextureRegionFactory.extractFromTexture(shareTexture);
            shareTexture.load();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Placed near the lower-left part of the frame, 10 units right of the frame centre's x
        // offset.
        final Sprite shareDe = new Sprite(camera.getCenterX() - 280f, camera.getCenterY() - 275f, share_region, vbom);
        shareDe.setScale(2.2f);
        shareDe.setCullingEnabled(true);
        attachChild(shareDe);

        // Only when this flag is set is a capture loaded and shown. Otherwise the frame stays
        // black and sharing sends only text.
        if (Rotira.usliko) {
            try {
                // VadiSliku returns true on every path that completes, so the sprite is attached
                // unless an IOException is thrown.
                if (VadiSliku()) {
                    // podesi screenshot
                    screenShot.setPosition(
                            camera.getCenterX() - 290,
                            camera.getCenterY() + 10 );
                    screenShot.setCullingEnabled(true);
                    attachChild(screenShot);
                }
            }catch (IOException e){
                e.printStackTrace();
                imageFile = null;
                texture = null;
                textureRegion = null;
                screenShot = new Sprite(0, 0, resourcesManager.splash_region, vbom);
            }
        }

        PraviHud();

        // Only a score strictly above the stored session best goes to Play Games. For example,
        // with a best of 12, a score of 12 resumes the music, while 13 calls RadiSaGPlayom and
        // makes 13 the new best. That branch does not restart ratrace.
        if (NivoScene.score > resourcesManager.najveciScorePoSessiji) {
            RadiSaGPlayom();
        }else if (!ResourcesManager.getInstance().ratrace.isPlaying())
            ResourcesManager.getInstance().ratrace.play();

        SceneManager.getInstance().setScene(this);
        Log.d("createScene GameOverScene", "" + Rotira.usliko);
    }

    /**
     * Records the new session best before checking sign-in, so the record is raised even when only
     * manualConnect runs. Later runs with the same score will not retry. When signed in, it
     * unlocks achievements by score, submits to the rezultati leaderboard and opens it with
     * request code 0.
     */
    void RadiSaGPlayom(){
        resourcesManager.najveciScorePoSessiji = NivoScene.score;
        if (ResourcesManager.getInstance().activity.isSignedIn()) {

            // A score of 5 or less unlocks only this one. Higher tiers are cumulative: a score of
            // 23 unlocks amater, optimista, kolarac and uitelj, since it passes 5, 10, 15 and 20
            // but not 25.
            if (NivoScene.score <= 5) {
                Games.Achievements.unlock(ResourcesManager.getInstance().activity.getGoogleApiClient(),
                        activity.getResources()
                                .getString(R.string.achievement_poetnik));
            }

            if (NivoScene.score > 5) {

                Games.Achievements.unlock(ResourcesManager.getInstance().activity.getGoogleApiClient(),
                        activity.getResources()
                                .getString(R.string.achievement_amater));
            }
            if (NivoScene.score > 10) {

                Games.Achievements.unlock(ResourcesManager.getInstance().activity.getGoogleApiClient(),
                        activity.getResources()
                                .getString(R.string.achievement_optimista));
            }
            if (NivoScene.score > 15) {

                Games.Achievements.unlock(ResourcesManager.getInstance().activity.getGoogleApiClient(),
                        activity.getResources()
                                .getString(R.string.achievement_kolarac));
            }
            if (NivoScene.score > 20) {

                Games.Achievements.unlock(ResourcesManager.getInstance().activity.getGoogleApiClient(),
                        activity.getResources()
                                .getString(R.string.achievement_uitelj));
            }
            if (NivoScene.score > 25) {

                Games.Achievements.unlock(ResourcesManager.getInstance().activity.getGoogleApiClient(),
                        activity.getResources()
                                .getString(R.string.achievement_profesor));
            }
            if (NivoScene.score > 30) {

                Games.Achievements.unlock(ResourcesManager.getInstance().activity.getGoogleApiClient(),
                        activity.getResources()
                                .getString(R.string.achievement_guru));
            }
            if (NivoScene.score > 35) {

                Games.Achievements.unlock(ResourcesManager.getInstance().activity.getGoogleApiClient(),
                        activity.getResources()
                                .getString(R.string.achievement_mag));
            }
            if (NivoScene.score > 40) {

                Games.Achievements.unlock(ResourcesManager.getInstance().activity.getGoogleApiClient(),
                        activity.getResources()
                                .getString(R.string.achievement_genije));
            }
            // Submission happens on every signed-in call, not only when a new tier is reached.
            Games.Leaderboards.submitScore(
                    ResourcesManager.getInstance().activity.getGoogleApiClient(),
                    activity.getResources()
                            .getString(R.string.leaderboard_rezultati),
                    NivoScene.score);
            activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(activity
                            .getApiClient(),
                    activity.getResources()
                            .getString(R.string.leaderboard_rezultati)),
                    0);
        }else{
            resourcesManager.gameHelper.manualConnect();
        }
    }

    /**
     * Lays out the congratulation title, the score and level labels with their red values, the
     * 3-second input timer and the replay hit area with its pulsing text.
     */
    public void PraviHud() {

        // natpis cestitamo
        Text gameOverText =
                new Text(camera.getCenterX() - 450,
                        camera.getCenterY() + 345,
                        resourcesManager.mFont,
                        "Čestitamo!",
                        vbom);
        gameOverText.setColor(Color.GREEN);
        gameOverText.setScale(1.5f);
        this.attachChild(gameOverText);
        // natpis za scor
        Text scoreLabel =
                new Text(camera.getCenterX() + 170,
                        camera.getCenterY() + 80,
                        resourcesManager.mFont,
                        "0123456789",
                        new TextOptions(HorizontalAlign.LEFT),
                        vbom);
        // Anchor (0,0) makes the position the bottom-left corner. Labels therefore start at
        // centerX+170 and values at centerX+460.
        scoreLabel.setAnchorCenter(0, 0);
        scoreLabel.setText("bodova: ");
        scoreLabel.setScale(1.5f);
        this.attachChild(scoreLabel);

        // broj scora
        Text scoreText =
                new Text(camera.getCenterX() + 460,
                        camera.getCenterY() + 50,
                        resourcesManager.mFont,
                        "0123456789",
                        new TextOptions(HorizontalAlign.LEFT),
                        vbom);
        scoreText.setAnchorCenter(0, 0);
        scoreText.setScale(3.0f);
        scoreText.setColor(Color.RED);
        // Score and level are read from NivoScene's statics at creation time. They are not
        // refreshed while this scene is shown.
        scoreText.setText(NivoScene.score+"");
        this.attachChild(scoreText);

        Text levelLabel = new Text(camera.getCenterX() + 170,
                camera.getCenterY() - 120,
                resourcesManager.mFont,
                "0123456789",
                new TextOptions(HorizontalAlign.LEFT),
                vbom);
        levelLabel.setAnchorCenter(0, 0);
        levelLabel.setText("nivo: ");
        levelLabel.setScale(1.5f);
        this.attachChild(levelLabel);

        Text levelText = new Text(camera.getCenterX() + 460,
                camera.getCenterY() - 150,
                resourcesManager.mFont,
                "0123456789",
                new TextOptions(HorizontalAlign.LEFT),
                vbom);
        levelText.setAnchorCenter(0, 0);
        levelText.setScale(3.0f);
        levelText.setColor(Color.RED);
        levelText.setText(NivoScene.kojiNivo+"");
        this.attachChild(levelText);

        ResourcesManager.getInstance().engine.registerUpdateHandler(new TimerHandler(3, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                // Removing the handler after it fires keeps it out of the engine's update list
                // once ucito is set.
                ResourcesManager.getInstance().engine.unregisterUpdateHandler(pTimerHandler);
                ucito =true;
            }
        }));

        // Invisible but registered hit box, 600x220 and centred at (centerX+460, centerY-330). It
        // spans centerX+160 to centerX+760, covering the ODIGRAJ OPET text whose bottom-left
        // corner is at centerX+170.
        final Rectangle clickContinue = new Rectangle( camera.getCenterX()
                + 460,
                camera.getCenterY() - 330,
                600,
                220,
                vbom){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (ucito) {
                    if (pSceneTouchEvent.isActionDown()) {
                        resourcesManager.klick.play();
                        // Stops and rewinds the music so the next scene's play starts from the
                        // beginning.
                        if (ResourcesManager.getInstance().ratrace.isPlaying()){
                            ResourcesManager.getInstance().ratrace.pause();
                            ResourcesManager.getInstance().ratrace.seekTo(0);
                        }
                        //reset scora, broja nivoa i koliko razglednica da nivo pocne od pocetka
                        // i poziovi nivo od pocetka
                        NivoScene.score = 0;
                        NivoScene.kojiNivo = 0;
                        NivoScene.zelenoX = 123123123f;
                        // The next scene is created before the chase entity is cleared and this
                        // scene is disposed.
                        SceneManager.getInstance().createRotiraScene();
                        camera.setChaseEntity(null);
                        dispose();
                    }
                }
                return true;
            }};
        this.registerTouchArea(clickContinue);
        clickContinue.setCullingEnabled(true);
        clickContinue.setVisible(false);
        this.attachChild(clickContinue);
        Text continueText = new Text(camera.getCenterX() + 170,
                camera.getCenterY() - 330,
                resourcesManager.mStrokeFont,
                "ODIGRAJ OPET",
                new TextOptions(HorizontalAlign.LEFT),
                vbom);
        continueText.setColor(Color.RED);
        continueText.setAnchorCenter(0, 0);

        // Pulses the text forever: scale 1.0 to 1.2 over 2 seconds, then back over 2 seconds, a
        // 4-second cycle.
        continueText.registerEntityModifier(new LoopEntityModifier(
                new SequenceEntityModifier(
                        new ScaleModifier(2.0f, 1.0f, 1.20f),
                        new ScaleModifier(2.0f, 1.20f, 1.0f))));
        this.attachChild(continueText);
    }

    /**
     * Points imageFile at the capture, creates an 800x480 atlas and loads it, then fills a region
     * at the atlas origin from the file and wraps it in screenShot. The region takes the file's
     * dimensions, so the image must fit within 800x480. It returns true whenever it completes.
     */
    boolean VadiSliku() throws IOException{
        //podesi thumbnnail
        // 1. na osnovu externalnog storage-a dobijamo file
        FileUtils.ensureDirectoriesExistOnExternalStorage(ResourcesManager.getInstance().activity, "");
        // FileUtils resolves the name under the activity's external storage directory. The ensure
        // call with an empty path makes sure that base directory exists first.
        String string = FileUtils.getAbsolutePathOnExternalStorage(ResourcesManager.getInstance().activity, "screenCapture.png");
        imageFile = new File(string);
        // 2. bitmaptextureatlas se inicijalizuje na davanje dimenzija
        texture = new BitmapTextureAtlas(ResourcesManager.getInstance().engine.getTextureManager(), 800, 480, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // 3. instanciranje source marker-a na postavljanje teksture
        FileBitmapTextureAtlasSource fileTextureSource = FileBitmapTextureAtlasSource.create(imageFile);
        // 4. ucitavnja teksture u memoriju
        ResourcesManager.getInstance().engine.getTextureManager().loadTexture(texture);
        textureRegion = TextureRegionFactory.createFromSource(texture, fileTextureSource, 0, 0, false);
        // 5. instanciranje sprite-a
        screenShot = new Sprite(0, 0, textureRegion, vbom);

        return true;
    }

    /**
     * Resets the same three statics as the replay button but loads NivoScene directly. It neither
     * stops ratrace nor disposes this scene.
     */
    @Override
    public void onBackKeyPressed() {
        // ovdje se desava nivo scene
        Log.d("GameOverScene", "onBackKeyPressed()");
        try {
            NivoScene.score = 0;
            NivoScene.kojiNivo = 0;
            NivoScene.zelenoX = 123123123f;
            SceneManager.getInstance().loadNivoScene();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_GAME_OVER;
    }

    /**
     * texture is only unloaded if VadiSliku created it. shareTexture is unloaded unconditionally
     * because createScene always attempts to create it.
     */
    @Override
    public void disposeScene() {
        imageFile = null;
        if (texture != null) texture.unload();
        textureRegion = null;
        screenShot = null;
        shareTexture.unload();
        share_region = null;
        detachSelf();
        dispose();
    }

    /**
     * Acts only once the game has loaded: rewinds the music, pauses sounds and stops the engine.
     * onResume reverses this.
     */
    @Override
    public void onPause() {
        if (ResourcesManager.getInstance().activity.isGameLoaded()) {
            if (ResourcesManager.getInstance().ratrace.isPlaying()){
                ResourcesManager.getInstance().ratrace.pause();
                ResourcesManager.getInstance().ratrace.seekTo(0);
            }

            engine.getSoundManager().onPause();
            engine.stop();
        }
    }
    /**
     * Restarts the engine and resumes ratrace only after the game has loaded. The
     * garbage-collection request runs on every resume.
     */
    @Override
    public synchronized void onResume() {
        if (ResourcesManager.getInstance().activity.isGameLoaded()) {
            // start engine
            engine.start();
            if (!ResourcesManager.getInstance().ratrace.isPlaying())
                ResourcesManager.getInstance().ratrace.play();
        }
        System.gc();
    }
    /**
     * Vrati decimalnu vrijednost boje za OpenGL (0..1) na osnovu vrijednosti 0..255
     */
    private static float getKolor(float channel) {
        return channel / 255;
    }
}
