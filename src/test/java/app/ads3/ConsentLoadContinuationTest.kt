/*
 * Drives checkPreferences twice on one manager, and each undispatched call parks its continuation
 * in waiting for the test to resume. A success comes back as the return value, and a failure comes
 * back as the thrown exception with its message intact.
 */
package app.ads3

import kotlinx.coroutines.CoroutineStart.UNDISPATCHED
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class ConsentLoadContinuationTest {
    @Test
    fun answerResumesTheSuspendedCheckPreferences() = runBlocking {
        val owner = ConsentManager()
        val answer = async(start = UNDISPATCHED) { runCatching { owner.checkPreferences() } }
        owner.waiting.resumeWith(Result.success("prefs"))
        assertEquals("prefs", answer.await().getOrThrow())

        val failed = async(start = UNDISPATCHED) { runCatching { owner.checkPreferences() } }
        owner.waiting.resumeWith(Result.failure(IllegalStateException("no answer")))
        assertEquals("no answer", failed.await().exceptionOrNull()!!.message)
    }
}
