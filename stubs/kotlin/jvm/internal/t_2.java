// Replacement for Kotlin's object reference holder used by lambdas: one mutable value c.
package kotlin.jvm.internal;

public final class t_2 {
   public Object c;
}
