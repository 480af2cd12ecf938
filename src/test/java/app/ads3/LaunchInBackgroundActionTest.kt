/*
 * Runs the launch action as a scope body and checks that the Job it returns is a child of
 * runBlocking's job. The test waits for the load to park in pending, then resumes it so that the
 * child, and with it runBlocking, can finish.
 */
package app.ads3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.*
import org.junit.Test

class LaunchInBackgroundActionTest {
    @Test
    fun startsTheDelayedLoadInTheScope() {
        val loader = ConsentLoader()
        @Suppress("UNCHECKED_CAST")
        val launch = LaunchInBackgroundAction(loader, 20, null) as suspend CoroutineScope.() -> Job
        runBlocking {
            val load = launch(this)
            assertTrue(load in coroutineContext[Job]!!.children)
            // Polls every 5 ms, for up to 5 s, because the load reaches pending only after the
            // launched coroutine has run.
            withTimeout(5000) { while (loader.pending == null) delay(5) }
            loader.pending.resumeWith(Result.success("consent"))
            // Without the resume above this child would never complete, and runBlocking would wait
            // for it forever.
            load.join()
        }
    }
}
