// Replacement for the Kotlin runtime's boolean reference under its shrunk name.
package kotlin.jvm.internal;

public final class q_2 {
   public boolean c;
}
