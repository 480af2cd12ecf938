/*
 * Fixed leaderboard size tagged AdSizeType.LEADERBOARD, reusable through the static instance
 * field.
 */
package ads.banner;

import app.compat.ContextHolder;

public final class LeaderboardSize extends ContextHolder {
    public static final LeaderboardSize instance = new LeaderboardSize(AdSizeType.LEADERBOARD);

    public LeaderboardSize(AdSizeType adSizeType) {
        super(adSizeType);
    }
}
