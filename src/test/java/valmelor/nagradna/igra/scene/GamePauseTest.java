/*
 * Checks back in a running game: it opens "Pauza...", stops the bar and ignores card taps.
 * "nastavi" and a second back close it, and "izadji" returns to the menu with ratrace playing.
 */
package valmelor.nagradna.igra.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.Entity;
import org.junit.Test;

/** J11: back in the game pauses it; "nastavi", back again and "izadji". */
public class GamePauseTest extends GameTest
{
    @Test
    public void pauseOverlay()
    {
        final Rotira game = toGame();
        back();
        assertTrue(texts(game.getChildScene()).contains("Pauza..."));
        final float barX = game.zeleno.getX();
        // While paused, two seconds leave zeleno where it was.
        run(2);
        assertEquals(barX, game.zeleno.getX(), 0);
        final int clicks = resources.klick.getPlayCount();
        final Entity card = faces(game).get(0);
        // A card under the overlay gives no click.
        tap(card.getX(), card.getY());
        assertEquals(clicks, resources.klick.getPlayCount());

        // "nastavi" removes the overlay and the bar moves again.
        tap(CX + 160, CY - 80);
        assertNull(game.getChildScene());
        run(1);
        assertTrue(game.zeleno.getX() > barX);

        back();
        back();
        assertNull(game.getChildScene());

        back();
        tap(CX - 160, CY - 80);
        assertTrue(scene() instanceof NivoScene);
        assertTrue(resources.ratrace.isPlaying());
    }
}
