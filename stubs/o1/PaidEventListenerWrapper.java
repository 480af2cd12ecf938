// Stand-in for the ads SDK's paid event listener wrapper: holds the listener.
package o1;

import i1.OnPaidEventListener;

public final class PaidEventListenerWrapper {
    public final OnPaidEventListener listener;

    public PaidEventListenerWrapper(OnPaidEventListener listener) {
        this.listener = listener;
    }
}
