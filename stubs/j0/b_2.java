// Replacement for androidx.sqlite's open helper type.
package j0;

public interface b_2 {
}
