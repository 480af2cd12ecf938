// Replacement for kotlinx-serialization-json's schema cache key.
package json;

public class DescriptorKey {
}
