// Stand-in for the ads SDK's copy of Volley's error listener.
package com.google.android.gms.internal.ads;

public interface T1 {
   void f(U1 error);
}
