// Replacement for Kotlin's shared object reference (Ref.ObjectRef) under its shrunk name: one mutable value.
package kotlin.jvm.internal;

public final class t_2 {
    public Object c;
}
