/*
 * Finishes the first board, waits for the result screen and checks its texts and screenshot. It
 * then checks that sharing and playing again wait three seconds, and that both reset score and
 * level.
 */
package valmelor.nagradna.igra.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

/** J12: the result screen, sharing it, playing again and going back. */
public class GameOverTest extends GameTest
{
    @Test
    public void resultShareAgainAndBack()
    {
        clearBoard(toGame());
        GameOverScene over = toGameOver();
        // One pair cleared gives a score of 1 and shows level 1.
        assertEquals(Arrays.asList("Čestitamo!", "bodova: ", "1", "nivo: ", "1", "ODIGRAJ OPET"), texts(over));
        assertSame(over, over.screenShot.getParent());
        assertEquals(800, over.screenShot.getWidth(), 0);
        assertEquals(CX - 290, over.screenShot.getX(), 0);

        // Called once to drain any intent started before this point.
        started();
        // The share and play-again spots respond to nothing during the first three seconds.
        tap(CX - 290, CY - 20);
        tap(CX + 460, CY - 330);
        assertNull(started());
        assertSame(over, scene());

        run(3);
        tap(CX - 290, CY - 20);
        final Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent carries a PNG, the store link, a subject and the saved screenshot file.
        assertEquals("image/png", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=valmelor.nagradna.igra", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Igram Vanilicinu nagradnu igru!", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Uri.fromFile(new File(activity.getExternalFilesDir(null), "screenCapture.png")),
                share.getParcelableExtra(Intent.EXTRA_STREAM));

        tap(CX + 460, CY - 330);
        final Rotira again = (Rotira) scene();
        assertEquals(0, NivoScene.score);
        assertEquals(0, NivoScene.kojiNivo);
        assertEquals(2, faces(again).size());
        // 18 s is a tenth of 180 s, so the bar moves 1920 / 10 = 192 px from the centre.
        run(18);
        assertEquals(CX + 1920 / 10f, again.zeleno.getX(), 2);

        clearBoard(again);
        toGameOver();
        // Back from the result screen returns to the menu, with score and level at 0.
        back();
        assertTrue(scene() instanceof NivoScene);
        assertEquals(0, NivoScene.score);
        assertEquals(0, NivoScene.kojiNivo);
    }
}
