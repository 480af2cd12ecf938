/*
 * Immutable holder for one boolean; the second constructor ignores its int.
 */
package app.compat;

public final class BooleanWrapperH {
   public final boolean value;

   public BooleanWrapperH(boolean value) {
      this.value = value;
   }

   public BooleanWrapperH(boolean value, int unused) {
      this.value = value;
   }
}
