// Replacement for kotlinx.coroutines' flow scope coroutine: the scope of the combine body; its end resumes the collector's caller.
package combining

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class FlowScopeCoroutine(private val caller: Continuation<Unit>, override val context: CoroutineContext) :
    Continuation<Any?>, CoroutineScope {
    override val coroutineContext: CoroutineContext get() = context

    override fun resumeWith(result: Result<Any?>) {
        caller.resumeWith(result.map { })
    }
}
