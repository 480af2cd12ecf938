// Replacement for Room's query: its SQL and the arguments bound to it.
package app.room;

public class SqlQuery {
   public final String sql;
   public final String[] args;

   private SqlQuery(String sql, int argCount) {
      this.sql = sql;
      args = new String[argCount];
   }

   public static SqlQuery acquire(int argCount, String sql) {
      return new SqlQuery(sql, argCount);
   }

   public void bindNull(int index) {
      args[index - 1] = null;
   }

   public void bindString(int index, String value) {
      args[index - 1] = value;
   }

   /**
    * Empty in this stub, unlike Room, whose release returns the query to its shared pool.
    */
   public void release() {
   }
}
