package ads.banner

import org.junit.Assert.*
import org.junit.Test

class LargeBannerSizeTest {
    @Test
    fun sharedInstanceIsTheKeyOfItsSize() {
        assertEquals(AdSizeType.LARGE_BANNER, LargeBannerSize.instance.sizeType)
    }
}
