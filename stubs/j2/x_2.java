// Stand-in for a consent SDK default value.
package j2;

public class x_2 {
    public static final x_2 b = new x_2();
}
