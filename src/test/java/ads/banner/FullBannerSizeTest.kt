package ads.banner

import org.junit.Assert.*
import org.junit.Test

class FullBannerSizeTest {
    @Test
    fun sharedInstanceIsTheKeyOfItsSize() {
        assertEquals(AdSizeType.FULL_BANNER, FullBannerSize.instance.sizeType)
    }
}
