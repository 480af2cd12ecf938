package lifecycle

/**
 * Whether an owner is between its start and its stop; LifecycleEventHandler kind 0 keeps it in step.
 */
class StartedStateHolder {
    /**
     * Written by LifecycleEventHandler kind 0. It stays false until the owner first starts.
     */
    var isStarted = false
}
