// Replacement for Firebase's generated protobuf encoder of the messaging client event: hands on to firebase-encoders-proto.
package app.encoding;

import app.events.EventData;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class EventEncoders {
   private static final FieldDescriptor PROJECT_NUMBER = field("projectNumber", 1);
   private static final FieldDescriptor MESSAGE_ID = field("messageId", 2);
   private static final FieldDescriptor PACKAGE_NAME = field("packageName", 6);

   /**
    * Only three fields are written; Firebase's generated encoder also writes instance id, message
    * type, topic and the rest.
    */
   public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder()
         .registerEncoder(EventData.class, (ObjectEncoder<EventData>) (event, context) -> context
               .add(PROJECT_NUMBER, event.projectNumber)
               .add(MESSAGE_ID, event.messageId)
               .add(PACKAGE_NAME, event.packageName))
         .build();

   private static FieldDescriptor field(String name, int tag) {
      return FieldDescriptor.builder(name).withProperty(AtProtobuf.builder().tag(tag).build()).build();
   }
}
