package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;

/** Stand-in for AndEngine's CameraScene: a scene laid out in the camera's coordinates. */
public class CameraScene extends Scene
{
    public CameraScene(final Camera pCamera)
    {
    }
}
