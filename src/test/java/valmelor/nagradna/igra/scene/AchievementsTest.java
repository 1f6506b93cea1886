/*
 * Taps the menu's achievement button twice: the first tap only signs in, and the second opens the
 * achievements screen.
 */
package valmelor.nagradna.igra.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.games.Games;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** J4: signed out the achievement button starts sign-in; signed in it opens the achievements. */
public class AchievementsTest extends GameTest
{
    @Test
    public void signInFirstThenAchievements()
    {
        toMenu();
        assertFalse(activity.isSignedIn());
        // This is the achievement button's spot on the menu. While signed out, tapping it signs in
        // and starts no activity.
        tap(CX - 420, CY + 260);
        assertTrue(activity.isSignedIn());
        assertNull(started());

        tap(CX - 420, CY + 260);
        final ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Games.ACTION_SHOW_ACHIEVEMENTS, opened.intent.getAction());
        // Once signed in, the screen is started for a result with request code 0.
        assertEquals(0, opened.requestCode);
    }
}
