/*
 * Calls the check as a one-argument suspend function and expects true for a ConsentHelper instance
 * and false for null.
 */
package app.ads3

import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class NonNullCheckActionTest {
    @Test
    fun trueOnlyForAHelper() {
        @Suppress("UNCHECKED_CAST")
        val present = NonNullCheckAction(2, null) as suspend (ConsentHelper?) -> Boolean
        runBlocking {
            assertTrue(present(ConsentHelper()))
            assertFalse(present(null))
        }
    }
}
