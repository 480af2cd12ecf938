// Replacement for threetenbp's temporal unit type.
package r7;

public interface TemporalUnit {
}
