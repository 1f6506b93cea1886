package org.andengine.engine.camera;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;

/**
 * Stand-in for AndEngine's Camera (no renderer): the view from xMin,yMin to xMax,yMax, shrunk or
 * grown about its centre by the zoom factor.
 */
public class Camera
{
    private final float mXMin, mYMin, mXMax, mYMax;
    protected float mZoomFactor = 1;

    public Camera(final float pX, final float pY, final float pWidth, final float pHeight)
    {
        mXMin = pX;
        mYMin = pY;
        mXMax = pX + pWidth;
        mYMax = pY + pHeight;
    }

    public float getWidth()
    {
        return (mXMax - mXMin) / mZoomFactor;
    }

    public float getHeight()
    {
        return (mYMax - mYMin) / mZoomFactor;
    }

    public float getCenterX()
    {
        return (mXMin + mXMax) / 2;
    }

    public float getCenterY()
    {
        return (mYMin + mYMax) / 2;
    }

    /** True while the entity's bounds overlap the view. */
    public boolean isEntityVisible(final Entity pEntity)
    {
        final float left = pEntity.getX() - pEntity.getWidth() * pEntity.getAnchorCenterX();
        final float bottom = pEntity.getY() - pEntity.getHeight() * pEntity.getAnchorCenterY();
        return left < getCenterX() + getWidth() / 2 && left + pEntity.getWidth() > getCenterX() - getWidth() / 2
                && bottom < getCenterY() + getHeight() / 2 && bottom + pEntity.getHeight() > getCenterY() - getHeight() / 2;
    }

    /** Depth clipping only matters to a renderer. */
    public void setZClippingPlanes(final float pNearZClippingPlane, final float pFarZClippingPlane)
    {
    }

    /** A HUD is only drawn over the scene: there is nothing to draw here. */
    public void setHUD(final Scene pHUD)
    {
    }

    /** Chasing moves the view after an entity: this game only ever clears it. */
    public void setChaseEntity(final Entity pChaseEntity)
    {
    }
}
