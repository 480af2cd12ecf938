// Replacement for the event transport's priorities.
package app.priority;

public enum Priority {
   DEFAULT,
   VERY_LOW,
   HIGHEST
}
