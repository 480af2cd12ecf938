// Replacement for threetenbp's chronology type.
package o7;

public interface Chronology {
}
