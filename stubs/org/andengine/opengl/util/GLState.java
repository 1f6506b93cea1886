package org.andengine.opengl.util;

/** Stand-in for AndEngine's GLState: renderer hooks that compile here and are never called. */
public class GLState
{
    public void enableDither()
    {
    }

    public void translateModelViewGLMatrixf(final float pX, final float pY, final float pZ)
    {
    }

    public void rotateModelViewGLMatrixf(final float pAngle, final float pX, final float pY, final float pZ)
    {
    }
}
