package valmelor.nagradna.igra.scene;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valmelor.nagradna.igra.GameActivity;
import valmelor.nagradna.igra.base.BaseScene;
import valmelor.nagradna.igra.manager.ResourcesManager;
import valmelor.nagradna.igra.manager.SceneManager;

/** Launches the game once (its singletons keep the first engine, so one test a class). */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest
{
    protected GameActivity activity;
    protected Engine engine;
    protected final ResourcesManager resources = ResourcesManager.getInstance();

    @Before
    public void launch()
    {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        engine = activity.getEngine();
    }

    protected void run(final double pSeconds)
    {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
    }

    protected void touch(final float pX, final float pY, final int pAction)
    {
        engine.onTouchEvent(new TouchEvent(pX, pY, pAction));
    }

    protected void tap(final float pX, final float pY)
    {
        touch(pX, pY, TouchEvent.ACTION_DOWN);
        touch(pX, pY, TouchEvent.ACTION_UP);
    }

    protected void back()
    {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    protected static BaseScene scene()
    {
        return SceneManager.getInstance().getCurrentScene();
    }

    /** The menu, its buttons in place. */
    protected void toMenu()
    {
        run(2.1);
        run(4.6);
    }

    /** A new game from the menu's start button. */
    protected Rotira toGame()
    {
        toMenu();
        tap(640 + 420, 360 - 160);
        return (Rotira) scene();
    }

    protected static List<String> texts(final Scene pScene)
    {
        final List<String> texts = new ArrayList<>();
        for (int i = 0; i < pScene.getChildCount(); i++)
        {
            final Entity child = pScene.getChildByIndex(i);
            if (child instanceof Text)
            {
                texts.add(((Text) child).getText().toString());
            }
        }
        return texts;
    }
}
