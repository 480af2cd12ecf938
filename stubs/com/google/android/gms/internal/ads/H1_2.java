// Stand-in for the ads SDK's copy of Volley's cache dispatcher thread: its quit flag.
package com.google.android.gms.internal.ads;


public class H1_2 extends Thread {
   public volatile boolean f;
}
