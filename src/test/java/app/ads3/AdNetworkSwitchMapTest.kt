/*
 * Checks that both switch-mapping tables hold the same two cases, 1 then 2, in order.
 */
package app.ads3

import org.junit.Assert.*
import org.junit.Test

class AdNetworkSwitchMapTest {
    @Test
    fun eachProviderHasItsCase() {
        assertArrayEquals(intArrayOf(1, 2), AdNetworkSwitchMap.`$EnumSwitchMapping$0`)
        assertArrayEquals(intArrayOf(1, 2), AdNetworkSwitchMapAlt.`$EnumSwitchMapping$0`)
    }
}
