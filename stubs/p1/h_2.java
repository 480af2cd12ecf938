// Stand-in for the ads SDK's launch result callback.
package p1;

public interface h_2 {
    void b(boolean launched);

    void h(int outcome);
}
