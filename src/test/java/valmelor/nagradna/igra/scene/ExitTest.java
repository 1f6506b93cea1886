/*
 * Opens the menu's exit overlay with back and checks its buttons: "nazad" builds a new menu, back
 * closes the overlay, and "izadji" calls System.exit with status 0.
 */
package valmelor.nagradna.igra.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.Permission;

import org.andengine.entity.scene.Scene;
import org.junit.Test;

/** J6: back on the menu asks "Izlazak iz igre?"; "nazad", back again and "izadji". */
public class ExitTest extends GameTest
{
    /**
     * Carries the exit status out of checkExit, so the test can read it after the exit is refused.
     */
    private static class ExitCalled extends SecurityException
    {
        final int status;

        ExitCalled(final int pStatus)
        {
            status = pStatus;
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void exitOverlay()
    {
        toMenu();
        final NivoScene menu = (NivoScene) scene();
        back();
        final Scene exit = menu.getChildScene();
        assertTrue(texts(exit).contains("Izlazak iz igre?"));
        // The info button's spot does nothing while the exit overlay is up.
        tap(CX - 420, CY - 160);
        assertSame(exit, menu.getChildScene());

        // "nazad" replaces the menu with a new NivoScene.
        tap(CX + 160, CY - 80);
        assertNotSame(menu, scene());
        final NivoScene fresh = (NivoScene) scene();
        back();
        back();
        assertNull(fresh.getChildScene());

        back();
        // Turns System.exit into an ExitCalled exception. checkPermission is left empty so that
        // every other check, including removing this manager again, is allowed.
        System.setSecurityManager(new SecurityManager()
        {
            @Override
            public void checkExit(final int pStatus)
            {
                throw new ExitCalled(pStatus);
            }

            @Override
            public void checkPermission(final Permission pPermission)
            {
            }
        });
        try
        {
            tap(CX - 160, CY - 80);
            fail("izadji did not exit");
        }
        catch (final ExitCalled e)
        {
            assertEquals(0, e.status);
        }
        finally
        {
            // Restores the default in every case, so the manager does not outlive the test.
            System.setSecurityManager(null);
        }
    }
}
