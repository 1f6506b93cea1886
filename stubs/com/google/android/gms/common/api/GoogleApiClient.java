package com.google.android.gms.common.api;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Google Play services' GoogleApiClient (no sign-in service): connected once asked
 * to connect; keeps what the player's account would hold, the unlocked achievements and the best
 * score sent to each leaderboard.
 */
public class GoogleApiClient
{
    private boolean mConnected;
    private final Set<String> mUnlockedAchievements = new LinkedHashSet<>();
    private final Map<String, Long> mLeaderboardScores = new LinkedHashMap<>();

    public void connect()
    {
        mConnected = true;
    }

    public boolean isConnected()
    {
        return mConnected;
    }

    public Set<String> getUnlockedAchievements()
    {
        return mUnlockedAchievements;
    }

    public Map<String, Long> getLeaderboardScores()
    {
        return mLeaderboardScores;
    }
}
