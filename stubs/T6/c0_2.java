// Replacement for kotlinx-serialization's descriptor hash: name, type parameters, element names and kinds.
package T6;

import java.util.Arrays;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class c0_2 {
   public static int e(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
      int names = 1;
      int kinds = 1;
      for (int i = 0; i < descriptor.getElementsCount(); i++) {
         SerialDescriptor element = descriptor.getElementDescriptor(i);
         names = 31 * names + element.getSerialName().hashCode();
         kinds = 31 * kinds + element.getKind().hashCode();
      }
      int result = 31 * descriptor.getSerialName().hashCode() + Arrays.hashCode(typeParams);
      result = 31 * result + names;
      return 31 * result + kinds;
   }
}
