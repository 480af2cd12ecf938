// Stand-in for the ads SDK's executors: the one that runs signal sources.
package com.google.android.gms.internal.ads;


import java.util.concurrent.Executor;

public final class Jb {
   public static final Executor a = Runnable::run;
}
