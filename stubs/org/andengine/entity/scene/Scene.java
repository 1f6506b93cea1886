package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's Scene: an entity with a background, touch areas and an optional child
 * scene shown over it. A child scene that is modal for updates stops this scene's own updates; one
 * that is modal for touches keeps every touch from this scene.
 */
public class Scene extends Entity
{
    private Background mBackground;
    private Scene mChildScene;
    private boolean mChildSceneModalUpdate, mChildSceneModalTouch;
    private final List<Entity> mTouchAreas = new ArrayList<>();

    public Scene()
    {
        super(0, 0, 0, 0);
    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed)
    {
        final Scene childScene = mChildScene;
        if (childScene == null || !mChildSceneModalUpdate)
        {
            super.onManagedUpdate(pSecondsElapsed);
        }
        if (childScene != null)
        {
            childScene.onUpdate(pSecondsElapsed);
        }
    }

    /** The child scene first, then the touch areas under the point, the last registered first. */
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent)
    {
        final Scene childScene = mChildScene;
        if (childScene != null && (childScene.onSceneTouchEvent(pSceneTouchEvent) || mChildSceneModalTouch))
        {
            return true;
        }
        final List<Entity> touchAreas = new ArrayList<>(mTouchAreas);
        for (int i = touchAreas.size() - 1; i >= 0; i--)
        {
            final Entity touchArea = touchAreas.get(i);
            final float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
            if (touchArea.contains(x, y) && touchArea.onAreaTouched(pSceneTouchEvent, x - touchArea.getX(), y - touchArea.getY()))
            {
                return true;
            }
        }
        return false;
    }

    public void registerTouchArea(final Entity pTouchArea)
    {
        mTouchAreas.add(pTouchArea);
    }

    public boolean unregisterTouchArea(final Entity pTouchArea)
    {
        return mTouchAreas.remove(pTouchArea);
    }

    public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch)
    {
        mChildScene = pChildScene;
        mChildSceneModalUpdate = pModalUpdate;
        mChildSceneModalTouch = pModalTouch;
    }

    public void clearChildScene()
    {
        mChildScene = null;
    }

    public Scene getChildScene()
    {
        return mChildScene;
    }

    public void setBackground(final Background pBackground)
    {
        mBackground = pBackground;
    }

    public Background getBackground()
    {
        return mBackground;
    }

    /** Whether the background is drawn only matters to a renderer. */
    public void setBackgroundEnabled(final boolean pEnabled)
    {
    }

    /**
     * Binding sends a finger's later events to the area it went down on; the touches here are
     * single events at one point, so there is nothing to bind.
     */
    public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled)
    {
    }
}
