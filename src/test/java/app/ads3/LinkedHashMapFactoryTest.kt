/*
 * Checks, for a fresh factory and for the shared instance alike, that get returns a new, empty
 * LinkedHashMap on each call.
 */
package app.ads3

import initialization.MapProvider
import org.junit.Assert.*
import org.junit.Test

class LinkedHashMapFactoryTest {
    @Test
    fun givesANewEmptyOrderedMapEachTime() {
        for (status in listOf<MapProvider>(LinkedHashMapFactory(), SharedLinkedHashMapFactory.INSTANCE)) {
            val map = status.get()
            assertTrue(map is LinkedHashMap<*, *> && map.isEmpty())
            assertNotSame(map, status.get())
        }
    }
}
