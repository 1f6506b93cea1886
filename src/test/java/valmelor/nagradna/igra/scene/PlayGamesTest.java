/*
 * Plays three games to show that results go to Play Games only for a new session best made while
 * signed in.
 */
package valmelor.nagradna.igra.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.util.Collections;

import org.junit.Test;

/** J13: a new session best unlocks and submits when signed in, starts sign-in when not. */
public class PlayGamesTest extends GameTest
{
    private void playAgain()
    {
        run(3);
        tap(CX + 460, CY - 330);
    }

    @Test
    public void newBestGoesToPlayGames()
    {
        // Score 1 while signed out: at game over the client connects, but nothing is unlocked or
        // submitted and no screen opens.
        clearBoard(toGame());
        final GoogleApiClient account = activity.getGoogleApiClient();
        assertFalse(account.isConnected());
        toGameOver();
        assertTrue(account.isConnected());
        assertTrue(account.getLeaderboardScores().isEmpty());
        assertTrue(account.getUnlockedAchievements().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // A second game left to time out scores 0, below the best, so nothing is submitted.
        playAgain();
        toGameOver();
        assertTrue(account.getLeaderboardScores().isEmpty());
        assertTrue(resources.ratrace.isPlaying());

        playAgain();
        final Rotira game = (Rotira) scene();
        // Two boards cleared: 1 + 2 = 3, a new best.
        clearBoard(game);
        run(1.1);
        clearBoard((Rotira) scene());
        toGameOver();
        assertEquals(Collections.singleton("achievement_poetnik"), account.getUnlockedAchievements());
        // The best of 3 unlocks achievement_poetnik, is submitted, and opens the leaderboard.
        assertEquals(Collections.singletonMap("leaderboard_rezultati", 3L), account.getLeaderboardScores());
        assertEquals(Games.ACTION_SHOW_LEADERBOARD, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
