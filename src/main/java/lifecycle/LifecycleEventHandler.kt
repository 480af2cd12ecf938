/*
 * Reacts to lifecycle events in one of two modes chosen by eventStrategy. Mode 0 mirrors ON_START
 * and ON_STOP into the observer's isStarted flag. Any other value treats the observer as a
 * registry: on ON_DESTROY it releases and untracks each resource stored for the source owner, then
 * removes that owner's entry, all while holding the lock on registry.f.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.ads.Sa
import registry.ResourceTracker
import resources.ManagedResource

class LifecycleEventHandler(
    val observer: Any,
    val eventStrategy: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (eventStrategy) {
            0 -> {
                when (event) {
                    // The cast throws ClassCastException if the observer is not a
                    // StartedStateHolder, and other events leave the flag untouched.
                    Lifecycle.Event.ON_START -> (observer as StartedStateHolder).isStarted = true
                    Lifecycle.Event.ON_STOP -> (observer as StartedStateHolder).isStarted = false
                    else -> {}
                }
            }

            else -> {
                val registry = observer as Sa

                // Holding this lock keeps the release loop and the removal in one step against
                // other code that synchronizes on the same object.
                synchronized(registry.f) {
                    when (event) {
                        Lifecycle.Event.ON_DESTROY -> {
                            // Release everything registered for this owner, then forget the owner.
                            @Suppress("UNCHECKED_CAST")
                            (registry.e as HashMap<Any?, Set<ManagedResource>>)[source]?.forEach { resource ->

                                resource.release()
                                (registry.d as ResourceTracker).untrack(resource)
                            }

                            // Because the entry is removed after the loop, a repeated ON_DESTROY
                            // for the same owner finds no entry and releases nothing twice.
                            @Suppress("UNCHECKED_CAST")
                            (registry.e as HashMap<Any?, Set<ManagedResource>>).remove(source)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
