// Replacement for DivKit's storage open task: the database owner it opens for.
package o5;

public final class StorageOpenTask {
   public final Object c;

   public StorageOpenTask(Object c) {
      this.c = c;
   }
}
