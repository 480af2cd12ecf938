// Replacement for logback-android's PathPart: one part a of a path pattern; b(file) tells whether a file matches it.
package ch.qos.logback.core.rolling.helper;

import java.io.File;

public abstract class i_2 {
   public final String a;

   public i_2(String a) {
      this.a = a;
   }

   public abstract boolean b(File file);
}
