/*
 * Lets a new game's bar run: it is still playing at 115 s, and by 125 s the gong has sounded and
 * the result screen is shown.
 */
package valmelor.nagradna.igra.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;

import java.io.File;

import org.junit.Test;

/** J10: when the bar leaves the view, the gong, a screenshot, and game over. */
public class TimeUpTest extends GameTest
{
    @Test
    public void barOutOfViewEndsTheGame()
    {
        final Rotira game = toGame();
        run(115);
        assertSame(game, scene());
        run(10);
        assertTrue(scene() instanceof GameOverScene);
        assertTrue(resources.gong.isPlaying());
        final BitmapFactory.Options size = new BitmapFactory.Options();
        // Reads only the PNG's size: the screenshot is 800 by 480 pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(activity.getExternalFilesDir(null), "screenCapture.png").getPath(), size);
        assertEquals(800, size.outWidth);
        assertEquals(480, size.outHeight);
    }
}
