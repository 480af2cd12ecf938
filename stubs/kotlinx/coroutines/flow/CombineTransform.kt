// Replacement for kotlinx.coroutines' combine transform: hands the latest values of both flows to the two-value function.
package kotlinx.coroutines.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class CombineTransform(private val transform: Function3<*, *, *, *>, completion: Continuation<*>?, arity: Int) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        (transform as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(values[0], values[1], continuation)
    }
}
