// Replacement for DivKit's validator holder.
package app.validation;

public final class Validators {
   public static final Validators DEFAULT = new Validators();
}
