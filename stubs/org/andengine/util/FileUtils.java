/*
 * Resolves paths inside the app's external files folder; the directory check creates missing
 * folders.
 */
package org.andengine.util;

import android.content.Context;

import java.io.File;

/** Stand-in for AndEngine's FileUtils: paths in the app's folder on external storage. */
public class FileUtils
{
    public static boolean ensureDirectoriesExistOnExternalStorage(final Context pContext, final String pDirectory)
    {
        final File directory = new File(getAbsolutePathOnExternalStorage(pContext, pDirectory));
        return directory.isDirectory() || directory.mkdirs();
    }

    public static String getAbsolutePathOnExternalStorage(final Context pContext, final String pFilePath)
    {
        return new File(pContext.getExternalFilesDir(null), pFilePath).getAbsolutePath();
    }
}
