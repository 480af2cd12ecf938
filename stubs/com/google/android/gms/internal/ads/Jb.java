// Stand-in for the ads SDK's executors: the ones that run signal sources and listeners.
package com.google.android.gms.internal.ads;


import java.util.concurrent.Executor;

public final class Jb {
   public static final Executor a = Runnable::run;
   public static final Ib f = new Ib();
}
