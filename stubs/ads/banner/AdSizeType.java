// Stand-in for the ads library's banner size kinds.
package ads.banner;

public enum AdSizeType {
    BANNER,
    FULL_BANNER,
    LARGE_BANNER,
    LEADERBOARD,
    MEDIUM_RECTANGLE,
    ADAPTIVE_ANCHORED
}
