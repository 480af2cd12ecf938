// Replacement for the event transport's stored event: its row id, context and event.
package app.persistence;

import app.transport.TransportContext;

public final class PersistedEvent {
   public final long id;
   public final TransportContext transportContext;
   public final EventInternal event;

   public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
      this.id = id;
      this.transportContext = transportContext;
      this.event = event;
   }
}
