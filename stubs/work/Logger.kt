// Another name for WorkManager's logger (served).
package work

typealias Logger = androidx.work.Logger
