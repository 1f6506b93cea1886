/*
 * Opens the menu's info overlay and follows both links. It then checks that "nazad" builds a new
 * menu without the overlay, and that back closes a reopened overlay.
 */
package valmelor.nagradna.igra.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.andengine.entity.scene.Scene;
import org.junit.Test;

/** J3: the info overlay, its links, "nazad" and back. */
public class InfoTest extends GameTest
{
    @Test
    public void infoOverlayLinksAndClosing()
    {
        toMenu();
        final NivoScene menu = (NivoScene) scene();
        // This is the info button's spot; the overlay becomes the menu's child scene.
        tap(CX - 420, CY - 160);
        final Scene info = menu.getChildScene();
        assertTrue(texts(info).contains("Ovo je standardna memorijska igra sa kartama:"));
        assertTrue(texts(info).contains("Studio Primer team"));

        // Each link tap starts an ACTION_VIEW intent with its address as the data.
        tap(CX + 420, CY + 230);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.facebook.com/medenkaposlasticarnica", intent.getDataString());
        tap(CX - 130, CY - 254);
        assertEquals("https://play.google.com/store/apps/developer?id=Studio+Primer", started().getDataString());

        // "nazad" gives a fresh menu without the overlay.
        tap(CX + 420, CY - 256);
        assertNotSame(menu, scene());
        final NivoScene fresh = (NivoScene) scene();
        assertNull(fresh.getChildScene());

        // A later menu's buttons take about 1.4 s to slide in, so the wait lets the info tap land
        // on its button.
        run(1.5);
        tap(CX - 420, CY - 160);
        assertTrue(fresh.getChildScene() != null);
        back();
        assertNull(fresh.getChildScene());
    }
}
