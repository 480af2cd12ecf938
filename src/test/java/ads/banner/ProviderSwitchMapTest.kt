/*
 * Checks the table that maps each AdsProvider ordinal to its switch case: 1 for ADMOB, 2 for
 * APPLOVIN.
 */
package ads.banner

import config.AdsProvider
import org.junit.Assert.*
import org.junit.Test

class ProviderSwitchMapTest {
    @Test
    fun eachProviderHasItsCase() {
        val cases = ProviderSwitchMap.`$SwitchMap$provider$AdsProvider`
        assertEquals(1, cases[AdsProvider.ADMOB.ordinal])
        assertEquals(2, cases[AdsProvider.APPLOVIN.ordinal])
    }
}
