// The part of ComponentDispatcher that DispatchCallback calls; the whole file comes back from pending/ with its own issue.
package app.components

import android.content.Context
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class ComponentDispatcher(
    val kind: Int,
) : Continuation<Any?, Any?> {

    fun getSourceInfo(context: Context): String {
        return when (kind) {
            25 -> context.applicationInfo?.targetSdkVersion?.toString() ?: ""
            else -> ""
        }
    }

    override fun then(task: Task<Any?>): Any {
        return 403
    }
}
