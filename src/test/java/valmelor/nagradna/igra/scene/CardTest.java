/*
 * Plays the second board, whose four cards form two pairs, and checks which taps click, flip,
 * score or are ignored.
 */
package valmelor.nagradna.igra.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.Entity;
import org.junit.Test;

/** J8: flipping cards, matching pairs, and the taps that do nothing. */
public class CardTest extends GameTest
{
    private Rotira game;

    /**
     * Relies on each card's back being added directly after its face, so the next child is the
     * back.
     */
    private Entity backOf(final Entity pFace)
    {
        for (int i = 0; i < game.getChildCount(); i++)
        {
            if (game.getChildByIndex(i) == pFace)
            {
                return game.getChildByIndex(i + 1);
            }
        }
        throw new AssertionError("no such card");
    }

    private void tap(final Entity pCard)
    {
        tap(pCard.getX(), pCard.getY());
    }

    private int clicks()
    {
        return resources.klick.getPlayCount();
    }

    @Test
    public void flipMatchAndTurnBack()
    {
        clearBoard(toGame());
        run(1.1);
        game = (Rotira) scene();
        final List<Entity> faces = new ArrayList<>(faces(game));
        final Entity a = faces.remove(0);
        // Sorting on "differs from a" puts a's twin first (false sorts before true), which leaves
        // b and c as the other pair.
        faces.sort((x, y) -> Boolean.compare(x.getUserData() != a.getUserData(), y.getUserData() != a.getUserData()));
        final Entity twin = faces.get(0), b = faces.get(1), c = faces.get(2);
        assertNotSame(a.getUserData(), b.getUserData());

        int clicks = clicks();
        tap(a);
        assertEquals(++clicks, clicks());
        run(0.15);
        // 0.15 s into the flip, the back stands edge-on at 90 degrees.
        assertEquals(90, backOf(a).getRotation(), 0);
        // Tapping an already open card adds no click.
        tap(a);
        tap(b);
        assertEquals(++clicks, clicks());
        // With two cards open, a third tap neither clicks nor turns c's back.
        tap(c);
        assertEquals(clicks, clicks());
        assertEquals(0, backOf(c).getRotation(), 0);
        // The score is still the single pair from the first board.
        assertEquals(1, NivoScene.score);

        // After 1.1 s the mismatched pair has turned back: faces at 90 degrees, backs at 0.
        run(1.1);
        for (final Entity card : Arrays.asList(a, b))
        {
            assertEquals(90, card.getRotation(), 0);
            assertEquals(0, backOf(card).getRotation(), 0);
        }
        final int jumps = resources.skakanje.getPlayCount();
        tap(a);
        tap(twin);
        assertEquals(clicks + 2, clicks());
        assertEquals(2, NivoScene.score);
        assertEquals(jumps + 1, resources.skakanje.getPlayCount());
        // A matched pair no longer responds to taps.
        tap(a);
        tap(twin);
        assertEquals(clicks + 2, clicks());

        // With the engine stopped, taps produce no click.
        engine.stop();
        tap(b);
        assertEquals(clicks + 2, clicks());
    }
}
