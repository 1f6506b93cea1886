package org.andengine.entity.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's ScreenCapture. With no renderer there is no frame to read back: it
 * writes a plain picture of the asked size as a PNG to the path, then calls back.
 */
public class ScreenCapture extends Entity
{
    public interface IScreenCaptureCallback
    {
        void onScreenCaptured(String pFilePath);

        void onScreenCaptureFailed(String pFilePath, Exception pException);
    }

    public ScreenCapture()
    {
        super(0, 0, 0, 0);
    }

    public void capture(final int pCaptureWidth, final int pCaptureHeight, final String pFilePath, final IScreenCaptureCallback pScreenCaptureCallback)
    {
        try (OutputStream out = new FileOutputStream(pFilePath))
        {
            Bitmap.createBitmap(pCaptureWidth, pCaptureHeight, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        catch (final Exception e)
        {
            pScreenCaptureCallback.onScreenCaptureFailed(pFilePath, e);
            return;
        }
        pScreenCaptureCallback.onScreenCaptured(pFilePath);
    }
}
