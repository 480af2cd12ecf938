// Stand-in for the ads SDK's copy of ExoPlayer's media source event listener.
package com.google.android.gms.internal.ads;


import java.io.IOException;

public interface cE {
   void c(int windowIndex, YD period, QD load, VD data);

   void d(int windowIndex, YD period, QD load, VD data);

   void g(int windowIndex, YD period, QD load, VD data);

   void i(int windowIndex, YD period, QD load, VD data, IOException error, boolean wasCanceled);

   void j(int windowIndex, YD period, VD data);
}
