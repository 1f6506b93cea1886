package valmelor.nagradna.igra.scene;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class LaunchTest extends GameTest
{
    @Test
    public void splashThenMenu()
    {
        ShadowLog.stream = System.out;
        assertTrue(scene() instanceof SplashScene);
        assertSame(scene(), engine.getScene());
        assertTrue(resources.ratrace.isPlaying());
        toMenu();
        assertTrue(scene() instanceof NivoScene);
        assertSame(scene(), engine.getScene());
        assertTrue(resources.ucito);
        assertEquals(11, resources.kvadrati.size());
        assertEquals(23, resources.sockets.size());
    }
}
