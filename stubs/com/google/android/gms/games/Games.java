package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play Games' Games (no games service): records unlocks and scores on the
 * client's account, and gives intents for its own achievement and leaderboard screens.
 */
public final class Games
{
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";

    public static final class Achievements
    {
        public static void unlock(final GoogleApiClient pClient, final String pId)
        {
            pClient.getUnlockedAchievements().add(pId);
        }

        public static Intent getAchievementsIntent(final GoogleApiClient pClient)
        {
            return new Intent(ACTION_SHOW_ACHIEVEMENTS);
        }
    }

    public static final class Leaderboards
    {
        /** Keeps the best score sent to the leaderboard. */
        public static void submitScore(final GoogleApiClient pClient, final String pLeaderboardId, final long pScore)
        {
            pClient.getLeaderboardScores().merge(pLeaderboardId, pScore, Math::max);
        }

        public static Intent getLeaderboardIntent(final GoogleApiClient pClient, final String pLeaderboardId)
        {
            return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, pLeaderboardId);
        }
    }
}
