// Stand-in for an SQLite helper library's database session: the owner, the database and its shared state.
package database;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseSession {
    public final Object owner;
    public final SQLiteDatabase database;
    public final DatabaseState state;

    public DatabaseSession(Object owner, SQLiteDatabase database, DatabaseState state) {
        this.owner = owner;
        this.database = database;
        this.state = state;
    }
}
