// Stand-in for cloud messaging's executors: the direct one.
package app.messaging;

import java.util.concurrent.Executor;

public final class RpcExecutors {
   public static final Executor direct = Runnable::run;
}
