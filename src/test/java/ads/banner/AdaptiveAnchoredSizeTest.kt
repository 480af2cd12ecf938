/*
 * Checks that AdaptiveAnchoredSize compares and hashes by width alone, so a new instance of the
 * same width finds an existing map entry, and that it reports its text form and size type.
 */
package ads.banner

import org.junit.Assert.*
import org.junit.Test

class AdaptiveAnchoredSizeTest {
    @Test
    fun sizesOfOneWidthAreOneKey() {
        val keys = hashMapOf(AdaptiveAnchoredSize(360) to "loaded")
        assertEquals("loaded", keys[AdaptiveAnchoredSize(360)])
        assertNull(keys[AdaptiveAnchoredSize(320)])
        assertEquals(360, AdaptiveAnchoredSize(360).hashCode())
        assertEquals("AdaptiveAnchored(widthDp=360)", AdaptiveAnchoredSize(360).toString())
        assertEquals(AdSizeType.ADAPTIVE_ANCHORED, AdaptiveAnchoredSize(360).sizeType)
    }
}
