/*
 * Clears the boards of levels 0 to 10 in turn. It checks each board's pairs and columns, the sound
 * on clearing, the one-second wait before the next board, and that zelenoX carries the bar's
 * position across.
 */
package valmelor.nagradna.igra.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.andengine.entity.Entity;
import org.junit.Test;

/** J9: each cleared board leads, after a second, to the next level's board, the bar going on. */
public class LevelTest extends GameTest
{
    /**
     * Indexed by kojiNivo: the card count and the number of distinct x positions on each level's
     * board. For example, level 7 has 12 cards, 6 pairs, in 6 columns.
     */
    private static final int[] CARDS = {2, 4, 4, 6, 6, 8, 10, 12, 12, 12, 18};
    private static final int[] COLUMNS = {2, 2, 2, 3, 3, 4, 5, 6, 4, 4, 6};

    @Test
    public void levelsLayTheirBoardsAndTheBarGoesOn()
    {
        Rotira game = toGame();
        for (int level = 0; level <= 10; level++)
        {
            assertEquals(level, NivoScene.kojiNivo);
            final Set<Float> columns = new HashSet<>();
            final Map<Object, Integer> pairs = new HashMap<>();
            for (final Entity face : faces(game))
            {
                columns.add(face.getX());
                pairs.merge(face.getUserData(), 1, Integer::sum);
            }
            // Cards keyed by userData: each key counts once per card, so each pair must count
            // exactly 2.
            assertEquals(CARDS[level] / 2, pairs.size());
            assertTrue(pairs.values().stream().allMatch(n -> n == 2));
            assertEquals(COLUMNS[level], columns.size());

            final int horns = resources.tara.getPlayCount();
            clearBoard(game);
            // tara plays once per cleared board, and kojiNivo goes up at once.
            assertEquals(horns + 1, resources.tara.getPlayCount());
            assertEquals(level + 1, NivoScene.kojiNivo);
            // At 0.9 s the old board is still shown; by 1.1 s the next one is.
            run(0.9);
            assertEquals(game, scene());
            run(0.2);
            final Rotira next = (Rotira) scene();
            assertNotSame(game, next);
            // zelenoX holds where the cleared board's bar stood, and the next board's bar starts
            // at or beyond it.
            assertEquals(game.zeleno.getX(), NivoScene.zelenoX, 0);
            assertTrue(next.zeleno.getX() >= NivoScene.zelenoX && NivoScene.zelenoX > CX);
            game = next;
        }
        // The bar keeps the first level's pace: 1920 px in 180 s.
        final float barX = game.zeleno.getX();
        // 45 s is a quarter of 180 s, so 1920 / 4 = 480 px.
        run(45);
        assertEquals(barX + 1920 / 4f, game.zeleno.getX(), 2);
    }
}
