// Replacement for the SQLite helper's database reference holder: the open database, none at first.
package app.bridge;

public final class w_2 {
   public Object a;

   public w_2(int kind) {
   }
}
