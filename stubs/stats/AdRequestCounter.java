// Stand-in for the ads library's request counter: the number of ad loads started.
package stats;

public final class AdRequestCounter {
    public static AdRequestCounter instance;
    public int count;
}
