// Replacement for kotlinx.coroutines' cancellable continuation: takes one result while active and keeps it.
package kotlinx.coroutines;

public class k_2<T> {
    private boolean active = true;
    public Object result;

    public boolean q() {
        return active;
    }

    public void resumeWith(Object result) {
        active = false;
        this.result = result;
    }
}
