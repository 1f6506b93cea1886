/*
 * Signs in, then plays games with scores set just at and just above each multiple of 5 from 5 to
 * 40, and checks the unlocked achievements each time.
 */
package valmelor.nagradna.igra.scene;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** J13's tier rule at each edge: at most 5 poetnik only; above each step its tier and all below. */
public class TiersTest extends GameTest
{
    /**
     * In unlock order, one tier per step of 5 above 5.
     */
    private static final List<String> TIERS = Arrays.asList("amater", "optimista", "kolarac", "uitelj", "profesor", "guru", "mag", "genije");

    @Test
    public void tiersUnlockAboveTheirEdges()
    {
        toMenu();
        tap(CX - 420, CY + 260);
        tap(CX + 420, CY - 160);
        for (int edge = 5; edge <= 40; edge += 5)
        {
            for (int score = edge; score <= edge + 1; score++)
            {
                NivoScene.score = score;
                toGameOver();
                final List<String> unlocked = new ArrayList<>(Arrays.asList("poetnik"));
                // (score - 1) / 5 tiers join poetnik. Score 5 gives 4 / 5 = 0, poetnik only; score
                // 6 adds amater; score 41 gives 8, all tiers.
                unlocked.addAll(TIERS.subList(0, (score - 1) / 5));
                unlocked.replaceAll(tier -> "achievement_" + tier);
                // Unlocks build up over the rounds; since scores only rise, the set in insertion
                // order equals the expected list.
                assertEquals(unlocked, new ArrayList<>(activity.getGoogleApiClient().getUnlockedAchievements()));
                run(3);
                tap(CX + 460, CY - 330);
            }
        }
    }
}
