package app.ads3

import org.junit.Assert.*
import org.junit.Test

class SharedLinkedHashMapFactoryTest {
    @Test
    fun givesANewEmptyOrderedMapEachTime() {
        val status = SharedLinkedHashMapFactory.INSTANCE
        val map = status.get()
        assertTrue(map is LinkedHashMap<*, *> && map.isEmpty())
        assertNotSame(map, status.get())
    }
}
