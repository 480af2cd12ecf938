// Replacement for the event transport's guarded section.
package app.persistence;

public interface CriticalSection {
   Object execute();
}
