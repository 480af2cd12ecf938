/*
 * Checks that each shared banner size instance reports its own size type: banner, full banner,
 * large banner, leaderboard and medium rectangle.
 */
package ads.banner

import org.junit.Assert.*
import org.junit.Test

class BannerSizeTest {
    @Test
    fun sharedInstancesAreTheKeysOfTheirSizes() {
        assertEquals(listOf(AdSizeType.BANNER, AdSizeType.FULL_BANNER, AdSizeType.LARGE_BANNER, AdSizeType.LEADERBOARD, AdSizeType.MEDIUM_RECTANGLE),
            listOf(BannerSize.instance, FullBannerSize.instance, LargeBannerSize.instance, LeaderboardSize.instance, MediumRectangleSize.instance).map { it.sizeType })
    }
}
