/*
 * Taps the menu's highscore button twice: the first tap signs in, and the second opens the
 * leaderboard.
 */
package valmelor.nagradna.igra.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.games.Games;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import valmelor.nagradna.igra.R;

/** J5: signed out the highscore button starts sign-in; signed in it opens the leaderboard. */
public class LeaderboardTest extends GameTest
{
    @Test
    public void signInFirstThenLeaderboard()
    {
        toMenu();
        // While signed out, this tap only connects and starts no activity.
        tap(CX + 420, CY + 260);
        assertTrue(activity.isSignedIn());
        assertNull(started());

        tap(CX + 420, CY + 260);
        final ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Games.ACTION_SHOW_LEADERBOARD, opened.intent.getAction());
        // The leaderboard id comes from the leaderboard_rezultati string resource, and the request
        // code is 0.
        assertEquals(activity.getString(R.string.leaderboard_rezultati), opened.intent.getStringExtra(Games.EXTRA_LEADERBOARD_ID));
        assertEquals(0, opened.requestCode);
    }
}
