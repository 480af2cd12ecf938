// Stand-in for a consent SDK value holder: keeps the value it is made from.
package app.consent;

public class C_2 {
    public final Object a;

    public C_2(Object a) {
        this.a = a;
    }
}
