/*
 * Starts checkConsent undispatched, so it suspends with its continuation stored in waiting. It
 * then resumes that continuation and checks that the call returns the resumed value.
 */
package app.ads3

import kotlinx.coroutines.CoroutineStart.UNDISPATCHED
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class ConsentRequestContinuationTest {
    @Test
    fun answerResumesTheSuspendedCheckConsent() = runBlocking {
        val owner = ConsentManager()
        val answer = async(start = UNDISPATCHED) { runCatching { owner.checkConsent() } }
        owner.waiting.resumeWith(Result.success("consent"))
        assertEquals("consent", answer.await().getOrThrow())
    }
}
