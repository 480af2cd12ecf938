// Replacement for the event transport's event: its payload and metadata, rebuilt through a builder.
package app.persistence;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventInternal {
   public final String payload;
   public final Map<String, String> metadata = new LinkedHashMap<>();

   public EventInternal(String payload) {
      this.payload = payload;
   }

   public Builder toBuilder() {
      Builder builder = new Builder(payload);
      builder.event.metadata.putAll(metadata);
      return builder;
   }

   public static final class Builder {
      private final EventInternal event;

      Builder(String payload) {
         event = new EventInternal(payload);
      }

      public Builder addMetadata(String key, String value) {
         event.metadata.put(key, value);
         return this;
      }

      public EventInternal build() {
         return event;
      }
   }
}
