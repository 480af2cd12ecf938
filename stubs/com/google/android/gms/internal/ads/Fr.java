// Stand-in for a database configuration: holds the name (f) and the callback (g) it is given.
package com.google.android.gms.internal.ads;

public class Fr {
   public Object f;
   public Object g;
}
