// Replacement for a Kotlin runtime string helper: the second string followed by the first.
package kotlin.jvm.internal;

public final class k_2 {
   public static String k(String tail, String head) {
      return head + tail;
   }
}
