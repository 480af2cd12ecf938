package app.scope

import app.notification.NotificationParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block that [NotificationParams.runInScope] runs in its coroutine scope. It does no work there and gives back
 * Unit.
 */
class ScopeBlock(params: NotificationParams, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any {
    /**
     * Neither params nor completion is kept. Every run returns Unit at once, without suspending.
     */
    override suspend fun invoke(scope: CoroutineScope): Any = Unit
}
