// Replacement for WorkManager's work continuation: a named chain of work.
package work;

public interface WorkChain {
   String getName();
}
