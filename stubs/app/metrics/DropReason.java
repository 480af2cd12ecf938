// Replacement for the event transport's reasons for dropping an event.
package app.metrics;

public enum DropReason {
   INVALID_PAYLOD
}
