// Stand-in for the ads SDK's transformed future: a stage chained on its input future, its trace and completion callback.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class uu extends Qu {
   public TimingTrace trace;
   public FutureCallback<Object> callback;

   public uu(Qu input, Object stage, Executor executor) {
      super(null, input, stage, executor);
   }
}
