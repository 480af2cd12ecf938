// Stand-in for a per-database shared state.
package database;

public class DatabaseState {
}
