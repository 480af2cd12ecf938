/*
 * Starts loadForm undispatched, so it suspends and leaves its continuation in pending before the
 * test resumes that continuation. It then checks that the call returns the resumed value.
 */
package app.ads3

import kotlinx.coroutines.CoroutineStart.UNDISPATCHED
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class ConsentFormContinuationTest {
    @Test
    fun answerResumesTheSuspendedLoadForm() = runBlocking {
        val owner = ConsentLoader()
        val answer = async(start = UNDISPATCHED) { runCatching { owner.loadForm(FormRequest(), false) } }
        owner.pending.resumeWith(Result.success("form"))
        assertEquals("form", answer.await().getOrThrow())
    }
}
