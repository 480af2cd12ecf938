package app.ads3

import org.junit.Assert.*
import org.junit.Test

class LinkedHashMapFactoryTest {
    @Test
    fun givesANewEmptyOrderedMapEachTime() {
        val status = LinkedHashMapFactory()
        val map = status.get()
        assertTrue(map is LinkedHashMap<*, *> && map.isEmpty())
        assertNotSame(map, status.get())
    }
}
