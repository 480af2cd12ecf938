// Replacement for the analytics library's counter: type 1 per session, 2 in total, 3 per day.
package events;

public class Counter {
   public final String namespace;
   public final String name;
   public int type = 2;
   public int value;
   public long lastUpdate;

   public Counter(String namespace, String name) {
      this.namespace = namespace;
      this.name = name;
   }
}
