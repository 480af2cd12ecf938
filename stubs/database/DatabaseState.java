// Stand-in for an SQLite helper library's per-database shared state.
package database;

public class DatabaseState {
}
