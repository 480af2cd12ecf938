// Replacement for a task's outcome type.
package app.results;

public interface TaskOutcome {
}
