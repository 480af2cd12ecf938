// Replacement for a Kotlin runtime holder: one shared instance, made when the class loads.
package kotlin.jvm.internal;

public final class u_2 {
   public static final u_2 a = new u_2();
}
