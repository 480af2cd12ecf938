// Stand-in for the ads SDK's cache-file store: holds the two files and the name it is given.
package com.google.android.gms.internal.ads;

import java.io.File;

public class Sy {
   public final File a;
   public final File b;
   public final String c;

   public Sy(File a, File b, String c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
