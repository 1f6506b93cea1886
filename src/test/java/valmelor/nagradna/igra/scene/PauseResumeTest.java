/*
 * Pauses and resumes the activity on the splash, the menu, a game and the result screen.
 */
package valmelor.nagradna.igra.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J14: the activity's pause and resume reach the scene on show. */
public class PauseResumeTest extends GameTest
{
    /**
     * A pause stops the engine and rewinds ratrace to 0. A resume restarts the engine, and music
     * returns only where pMusicOnResume says.
     */
    private void pauseAndResume(final boolean pMusicOnResume)
    {
        run(0.5);
        controller.pause();
        assertFalse(engine.isRunning());
        assertFalse(resources.ratrace.isPlaying());
        assertEquals(0, resources.ratrace.getPosition());
        controller.resume();
        assertTrue(engine.isRunning());
        assertEquals(pMusicOnResume, resources.ratrace.isPlaying());
    }

    @Test
    public void pauseStopsAndResumeGoesOn()
    {
        pauseAndResume(true);
        toMenu();
        pauseAndResume(true);
        tap(CX + 420, CY - 160);
        final Rotira game = (Rotira) scene();
        // In a game, resume brings no music, and the pause overlay is left showing.
        pauseAndResume(false);
        assertNotNull(game.getChildScene());
        // "nastavi" closes the overlay so the game can run out to its result.
        tap(CX + 160, CY - 80);
        toGameOver();
        pauseAndResume(true);
    }
}
