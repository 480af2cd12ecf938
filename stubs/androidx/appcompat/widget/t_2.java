// Stand-in for DivKit's action binder under its shrunk name.
package androidx.appcompat.widget;

public class t_2 {
}
