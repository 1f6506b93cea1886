package valmelor.nagradna.igra.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import org.andengine.entity.Entity;
import org.junit.Test;

/** J7: start rewinds the music, resets score and level, lays two cards and starts a 180 s bar. */
public class NewGameTest extends GameTest
{
    @Test
    public void startLaysLevelZero()
    {
        toMenu();
        NivoScene.score = 3;
        NivoScene.kojiNivo = 4;
        tap(CX + 420, CY - 160);
        final Rotira game = (Rotira) scene();
        assertFalse(resources.ratrace.isPlaying());
        assertEquals(0, resources.ratrace.getPosition());
        assertEquals(0, NivoScene.score);
        assertEquals(0, NivoScene.kojiNivo);
        final List<Entity> faces = faces(game);
        assertEquals(2, faces.size());
        assertEquals(CX - 89, Math.min(faces.get(0).getX(), faces.get(1).getX()), 0);
        assertEquals(CX + 90, Math.max(faces.get(0).getX(), faces.get(1).getX()), 0);
        assertEquals(CX, game.zeleno.getX(), 0);
        // 180 s carry the bar from the centre to twice the camera's width.
        run(18);
        assertEquals(CX + 1920 / 10f, game.zeleno.getX(), 2);
    }
}
