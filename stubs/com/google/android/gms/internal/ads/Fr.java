// Replacement for androidx.sqlite's open-helper configuration: context, name, callback and two flags.
package com.google.android.gms.internal.ads;

public class Fr {
   public boolean c;
   public boolean d;
   public Object e;
   public Object f;
   public Object g;

   public Fr(Object context, Object name, Object callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
      e = context;
      f = name;
      g = callback;
      c = useNoBackupDirectory;
      d = allowDataLossOnRecovery;
   }
}
