// Replacement for the event transport's SQLite event store: events with metadata, and dropped-event counts.
package app.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.metrics.DropReason;
import app.transport.TransportContext;
import eventstore.StoreConfig;
import java.util.ArrayList;
import java.util.List;

public final class EventStore {
   public final StoreConfig config;
   private final SQLiteDatabase database;

   public EventStore(SQLiteDatabase database, StoreConfig config) {
      this.database = database;
      this.config = config;
      database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, payload TEXT)");
      database.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER, name TEXT, value TEXT)");
      database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason TEXT, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
   }

   public SQLiteDatabase getDatabase() {
      return database;
   }

   public List<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
      List<PersistedEvent> events = new ArrayList<>();
      try (Cursor cursor = db.query("events", new String[] {"_id", "payload"}, "backend_name = ? AND priority = ?",
            new String[] {context.backendName, String.valueOf(context.priority.ordinal())}, null, null, "_id", String.valueOf(limit))) {
         while (cursor.moveToNext()) {
            // This stub leaves each event's metadata empty, unlike the transport's store, which
            // joins the event_metadata rows onto the loaded events.
            events.add(new PersistedEvent(cursor.getLong(0), context, new EventInternal(cursor.getString(1))));
         }
      }
      return events;
   }

   public void recordDroppedEvent(long count, DropReason reason, String logSource) {
      String[] key = {logSource, reason.name()};
      database.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key);
      database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
            new Object[] {count, logSource, reason.name()});
   }

   public static String toIdList(Iterable<?> ids) {
      StringBuilder builder = new StringBuilder("(");
      for (Object id : ids) {
         if (builder.length() > 1) {
            builder.append(',');
         }
         builder.append(id);
      }
      return builder.append(')').toString();
   }
}
