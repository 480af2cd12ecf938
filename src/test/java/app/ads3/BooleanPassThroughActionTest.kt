/*
 * Calls the action as a one-argument suspend function inside runBlocking and checks that true and
 * false come back unchanged.
 */
package app.ads3

import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class BooleanPassThroughActionTest {
    @Test
    fun givesBackItsArgument() {
        @Suppress("UNCHECKED_CAST")
        val same = BooleanPassThroughAction(2, null) as suspend (Boolean) -> Boolean
        runBlocking {
            assertTrue(same(true))
            assertFalse(same(false))
        }
    }
}
