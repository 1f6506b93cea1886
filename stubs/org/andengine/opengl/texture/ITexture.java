package org.andengine.opengl.texture;

/** Stand-in for AndEngine's ITexture. */
public interface ITexture
{
    int getWidth();

    int getHeight();

    void load();

    void unload();
}
