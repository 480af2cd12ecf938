// Replacement for logback-android's LiteralPathPart: matches a file with exactly that name.
package ch.qos.logback.core.rolling.helper;

import java.io.File;

public class h_2 extends i_2 {
   public h_2(String a) {
      super(a);
   }

   @Override
   public boolean b(File file) {
      return file.getName().equals(a);
   }
}
