package ads.banner

import org.junit.Assert.*
import org.junit.Test

class BannerSizeTest {
    @Test
    fun sharedInstanceIsTheKeyOfItsSize() {
        assertEquals(AdSizeType.BANNER, BannerSize.instance.sizeType)
    }
}
