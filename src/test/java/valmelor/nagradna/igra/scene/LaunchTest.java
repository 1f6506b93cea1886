package valmelor.nagradna.igra.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** J1, and the README's start: the game's log shows the splash, then the menu's resources load. */
public class LaunchTest extends GameTest
{
    @Before
    @Override
    public void launch()
    {
        ShadowLog.stream = System.out;
        super.launch();
    }

    @Test
    public void splashWithMusicThenMenuLoadsLevelResourcesOnce()
    {
        assertTrue(scene() instanceof SplashScene);
        assertSame(scene(), engine.getScene());
        assertTrue(resources.ratrace.isPlaying());
        toMenu();
        final NivoScene menu = (NivoScene) scene();
        assertSame(menu, engine.getScene());
        assertEquals(11, resources.kvadrati.size());
        assertEquals(23, resources.sockets.size());
        assertEquals(548, resources.splash_region.getWidth(), 0);
        // A later menu ("nazad" on the exit overlay) keeps what the first one loaded.
        back();
        tap(CX + 160, CY - 80);
        assertNotSame(menu, scene());
        assertEquals(11, resources.kvadrati.size());
    }
}
