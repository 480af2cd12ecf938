// Replacement for the event transport's priorities.
package transport;

public enum EventPriority {
   DEFAULT, VERY_LOW, HIGHEST
}
