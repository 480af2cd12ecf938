// Replacement for DivKit's storage open task: the database owner it opens for.
package o5;

public final class StorageOpenTask {
   public final Object owner;

   public StorageOpenTask(Object owner) {
      this.owner = owner;
   }
}
