package org.andengine.engine.camera;

/** Stand-in for AndEngine's ZoomCamera: a factor below 1 shows more of the scene, above 1 less. */
public class ZoomCamera extends Camera
{
    public ZoomCamera(final float pX, final float pY, final float pWidth, final float pHeight)
    {
        super(pX, pY, pWidth, pHeight);
    }

    public void setZoomFactor(final float pZoomFactor)
    {
        mZoomFactor = pZoomFactor;
    }
}
