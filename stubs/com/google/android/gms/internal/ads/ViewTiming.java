// Stand-in for the ads SDK's view timing record: holds the times and the flag it is given.
package com.google.android.gms.internal.ads;

public class ViewTiming {
   public long a;
   public long b;
   public long c;
   public boolean d;
}
