package valmelor.nagradna.igra.scene;

import static org.junit.Assert.assertEquals;

import org.andengine.entity.Entity;
import org.junit.Test;

/** J2: the logo rises and the four buttons slide to their places, late on the first menu only. */
public class MenuTest extends GameTest
{
    private static void assertAt(final Entity pEntity, final float pX, final float pY)
    {
        assertEquals(pX, pEntity.getX(), 0.5f);
        assertEquals(pY, pEntity.getY(), 0.5f);
    }

    /** Logo, info, achievement, highscore and start: where the menu puts them. */
    private static void assertInPlace(final NivoScene pMenu)
    {
        assertAt(pMenu.getChildByIndex(0), CX, CY + 150);
        assertAt(pMenu.getChildByIndex(1), CX - 420, CY - 160);
        assertAt(pMenu.getChildByIndex(2), CX - 420, CY + 260);
        assertAt(pMenu.getChildByIndex(3), CX + 420, CY + 260);
        assertAt(pMenu.getChildByIndex(4), CX + 420, CY - 160);
    }

    @Test
    public void buttonsWaitThenSlideIn()
    {
        run(2.1);
        final NivoScene first = (NivoScene) scene();
        run(3.3);
        assertAt(first.getChildByIndex(0), CX, CY);
        assertAt(first.getChildByIndex(1), -200, -380);
        run(1.3);
        assertInPlace(first);

        tap(CX - 420, CY - 160);
        tap(CX + 420, CY - 256);
        final NivoScene later = (NivoScene) scene();
        run(0.2);
        assertAt(later.getChildByIndex(4), CX + 680, -380);
        run(1.2);
        assertInPlace(later);
    }
}
