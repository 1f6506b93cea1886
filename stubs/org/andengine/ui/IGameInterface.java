package org.andengine.ui;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;

/** Stand-in for AndEngine's IGameInterface: how a game builds its engine and first scene. */
public interface IGameInterface
{
    Engine onCreateEngine();

    void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback);

    interface OnCreateSceneCallback
    {
        void onCreateSceneFinished(Scene pScene);
    }
}
