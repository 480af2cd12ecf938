/*
 * Immutable holder for one boolean; the second constructor ignores its int.
 */
package app.compat;

public final class BooleanWrapperO {
   public final boolean value;

   public BooleanWrapperO(boolean value) {
      this.value = value;
   }

   public BooleanWrapperO(boolean value, int unused) {
      this.value = value;
   }
}
