// Replacement for kotlinx-serialization's polymorphic kinds under shrunk names: c is the open kind (served).
package R6;

import kotlinx.serialization.descriptors.PolymorphicKind;

public final class c_2 {
   public static final PolymorphicKind c = PolymorphicKind.OPEN.INSTANCE;
}
