// Stand-in for an ads SDK load state: whether it is done.
package com.google.android.gms.internal.ads;

public class ck {
   public boolean m;
}
