// Replacement for WorkManager's IListenableWorkerImpl: a remote worker's interface.
package app.remote;

public interface ListenableWorkerBinder {
}
