package ads.banner

import org.junit.Assert.*
import org.junit.Test

class MediumRectangleSizeTest {
    @Test
    fun sharedInstanceIsTheKeyOfItsSize() {
        assertEquals(AdSizeType.MEDIUM_RECTANGLE, MediumRectangleSize.instance.sizeType)
    }
}
