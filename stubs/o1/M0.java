// Stand-in for the ads SDK's paid event listener wrapper: holds the listener.
package o1;

import i1.n_2;

public final class M0 {
    public final n_2 a;

    public M0(n_2 listener) {
        a = listener;
    }
}
