// Replacement for kotlinx.coroutines' SafeCollector: emits only from the collecting coroutine.
package app.flow

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class ContextCheckingCollector<T>(private val collector: FlowCollector<T>, private val collectContext: CoroutineContext) : FlowCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        // Only the Job is compared; SafeCollector rejects any changed context element.
        check(!released && currentCoroutineContext()[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected"
        }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
