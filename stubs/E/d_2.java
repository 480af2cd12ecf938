// Replacement for androidx.sqlite's open-helper callback type.
package E;

public abstract class d_2 {
}
