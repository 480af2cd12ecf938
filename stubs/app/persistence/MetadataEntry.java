// Replacement for the event transport's metadata row: a name and a value.
package app.persistence;

public final class MetadataEntry {
   public final String key;
   public final String value;

   public MetadataEntry(String key, String value) {
      this.key = key;
      this.value = value;
   }
}
