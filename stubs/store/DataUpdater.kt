// Stand-in for the data store's update entry: applies a transform to the stored data.
package store

interface DataUpdater {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
