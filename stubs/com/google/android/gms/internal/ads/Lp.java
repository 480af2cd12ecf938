// Stand-in for the ads SDK's request info: its query id.
package com.google.android.gms.internal.ads;


public class Lp {
   public Object b;
}
