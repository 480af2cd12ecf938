// Replacement for DataStore's single process store under its shrunk name: how it finds its file, and the files of all active stores.
package S;

import java.io.File;
import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function0;

public final class A_2 {
   public static final LinkedHashSet<String> i = new LinkedHashSet<>();
   public static final Object j = new Object();
   public final Function0<File> a;

   public A_2(Function0<File> a) {
      this.a = a;
   }
}
