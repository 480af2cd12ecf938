// Replacement for Firebase Messaging's client event: the fields its protobuf form carries.
package app.events;

public final class EventData {
   public final long projectNumber;
   public final String messageId;
   public final String packageName;

   public EventData(long projectNumber, String messageId, String packageName) {
      this.projectNumber = projectNumber;
      this.messageId = messageId;
      this.packageName = packageName;
   }
}
