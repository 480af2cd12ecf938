// Stand-in for the ads SDK's request config: context and ad format.
package com.google.android.gms.internal.ads;


import android.content.Context;

public class zzfcb {
   public Context c;
   public Object i;
}
