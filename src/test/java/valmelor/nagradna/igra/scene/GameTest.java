package valmelor.nagradna.igra.scene;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.android.controller.ActivityController;

import valmelor.nagradna.igra.GameActivity;
import valmelor.nagradna.igra.base.BaseScene;
import valmelor.nagradna.igra.manager.ResourcesManager;
import valmelor.nagradna.igra.manager.SceneManager;

/**
 * Launches the game as a player does. Its singletons keep the first engine they see, so each test
 * class (one JVM each) holds one test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest
{
    protected static final float CX = 640, CY = 360;
    protected ActivityController<GameActivity> controller;
    protected GameActivity activity;
    protected Engine engine;
    protected final ResourcesManager resources = ResourcesManager.getInstance();

    @Before
    public void launch()
    {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        engine = activity.getEngine();
    }

    protected void run(final double pSeconds)
    {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
    }

    protected void tap(final float pX, final float pY)
    {
        engine.onTouchEvent(new TouchEvent(pX, pY, TouchEvent.ACTION_DOWN));
        engine.onTouchEvent(new TouchEvent(pX, pY, TouchEvent.ACTION_UP));
    }

    protected void back()
    {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    protected Intent started()
    {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static BaseScene scene()
    {
        return SceneManager.getInstance().getCurrentScene();
    }

    /** From the splash to the first menu, its buttons in place. */
    protected void toMenu()
    {
        run(2.1);
        run(4.6);
    }

    /** A new game from the menu's start button. */
    protected Rotira toGame()
    {
        toMenu();
        tap(CX + 420, CY - 160);
        return (Rotira) scene();
    }

    /** The cards' faces, in the order they were laid; each back lies on its face. */
    protected static List<Entity> faces(final Rotira pRotira)
    {
        final List<Entity> faces = new ArrayList<>();
        for (int i = 0; i < pRotira.getChildCount(); i++)
        {
            if (pRotira.getChildByIndex(i).getUserData() != null)
            {
                faces.add(pRotira.getChildByIndex(i));
            }
        }
        return faces;
    }

    /** Taps every pair of the board, as a player who remembers them all. */
    protected void clearBoard(final Rotira pRotira)
    {
        final List<Entity> faces = faces(pRotira);
        while (!faces.isEmpty())
        {
            final Entity first = faces.remove(0);
            for (final Entity second : faces)
            {
                if (second.getUserData() == first.getUserData())
                {
                    faces.remove(second);
                    tap(first.getX(), first.getY());
                    tap(second.getX(), second.getY());
                    break;
                }
            }
        }
    }

    /** Waits until the time bar has left the view. */
    protected GameOverScene toGameOver()
    {
        for (int tenths = 0; tenths < 2000 && !(scene() instanceof GameOverScene); tenths++)
        {
            run(0.1);
        }
        return (GameOverScene) scene();
    }

    protected static List<String> texts(final Scene pScene)
    {
        final List<String> texts = new ArrayList<>();
        for (int i = 0; i < pScene.getChildCount(); i++)
        {
            if (pScene.getChildByIndex(i) instanceof Text)
            {
                texts.add(((Text) pScene.getChildByIndex(i)).getText().toString());
            }
        }
        return texts;
    }
}
