// Stand-in for Play services' queued client call.
package app.tasks;

public class ClientTask {
}
