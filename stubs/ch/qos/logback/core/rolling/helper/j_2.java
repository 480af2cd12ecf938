// Replacement for logback-android's RegexPathPart: matches a file whose name the pattern b finds.
package ch.qos.logback.core.rolling.helper;

import java.io.File;
import java.util.regex.Pattern;

public class j_2 extends i_2 {
   public Pattern b;

   public j_2(String a) {
      super(a);
   }

   @Override
   public boolean b(File file) {
      return b.matcher(file.getName()).find();
   }
}
