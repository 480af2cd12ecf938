package ads.banner

import org.junit.Assert.*
import org.junit.Test

class LeaderboardSizeTest {
    @Test
    fun sharedInstanceIsTheKeyOfItsSize() {
        assertEquals(AdSizeType.LEADERBOARD, LeaderboardSize.instance.sizeType)
    }
}
