/*
 * Starts getResult undispatched, so it suspends with its continuation in pending. It then resumes
 * that continuation and checks that getResult returns the resumed value.
 */
package app.ads3

import kotlinx.coroutines.CoroutineStart.UNDISPATCHED
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class TaskResultContinuationTest {
    @Test
    fun answerResumesTheSuspendedGetResult() = runBlocking {
        val owner = ConsentLoader()
        val answer = async(start = UNDISPATCHED) { runCatching { owner.getResult() } }
        owner.pending.resumeWith(Result.success("result"))
        assertEquals("result", answer.await().getOrThrow())
    }
}
