// Stand-in for the ads SDK's service registry: the overlay launcher and the intent helper.
package n1;

public class h_2 {
    public static final h_2 A = new h_2();
    public final Object a = new Object();
    public final Object c = new Object();
}
