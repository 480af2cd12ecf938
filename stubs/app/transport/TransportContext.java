// Replacement for the event transport's context: a backend name and a priority.
package app.transport;

import app.priority.Priority;

public final class TransportContext {
   public final String backendName;
   public final Priority priority;

   public TransportContext(String backendName, Priority priority) {
      this.backendName = backendName;
      this.priority = priority;
   }

   public TransportContext withPriority(Priority priority) {
      return new TransportContext(backendName, priority);
   }
}
