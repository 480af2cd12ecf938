// Replacement for kotlinx-serialization's serial descriptor type, as a schema cache key.
package serialization;

public class Descriptor {
}
