/*
 * Starts loadKey undispatched, so its continuation is parked in pending before the test resumes
 * it. It then checks that the call returns exactly the resumed value.
 */
package app.ads3

import kotlinx.coroutines.CoroutineStart.UNDISPATCHED
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class ConsentKeyContinuationTest {
    @Test
    fun answerResumesTheSuspendedLoadKey() = runBlocking {
        val owner = ConsentLoader()
        val answer = async(start = UNDISPATCHED) { runCatching { owner.loadKey("key", false) } }
        owner.pending.resumeWith(Result.success("key"))
        assertEquals("key", answer.await().getOrThrow())
    }
}
