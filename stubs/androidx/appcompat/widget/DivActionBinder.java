// Stand-in for DivKit's action binder: a type only.
package androidx.appcompat.widget;

public class DivActionBinder {
}
