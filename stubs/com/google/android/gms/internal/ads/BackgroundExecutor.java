// Stand-in for the ads SDK's background executor: runs each task at once on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class BackgroundExecutor {
    public static final Executor executor = Runnable::run;
}
