// Replacement for kotlinx.coroutines' combine body: combines the flows through the served combine and emits each result.
package combining

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class CombineBlock(
    private val flows: Array<Flow<*>>,
    private val transform: suspend (Array<Any?>) -> Any?,
    private val collector: FlowCollector<Any?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector.emitAll(combine(*(flows as Array<Flow<Any?>>)) { transform(it) })
    }
}
