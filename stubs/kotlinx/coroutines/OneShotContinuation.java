// Replacement for kotlinx.coroutines' cancellable continuation: takes one result while active and keeps it.
package kotlinx.coroutines;

public class OneShotContinuation<T> {
    private boolean active = true;
    public Object result;

    public boolean isActive() {
        return active;
    }

    /**
     * A repeat call overwrites the result, while kotlinx.coroutines throws when already resumed.
     */
    public void resumeWith(Object result) {
        active = false;
        this.result = result;
    }
}
