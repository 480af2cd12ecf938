// Replacement for the event transport's uploader: its event store and metrics store.
package app.upload;

import app.persistence.EventStore;

public final class Uploader {
   public final EventStore eventStore;
   public final EventStore metricsStore;

   public Uploader(EventStore eventStore, EventStore metricsStore) {
      this.eventStore = eventStore;
      this.metricsStore = metricsStore;
   }
}
