// Replacement for a task library's outcome type: a marker the callers cast to.
package app.results;

public interface TaskOutcome {
}
