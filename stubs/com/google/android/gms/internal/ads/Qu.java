// Stand-in for the ads SDK's future: holds a stage, its input and the executor it runs on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Qu {
   public final Object value;
   public final Qu input;
   public final Object stage;
   public final Executor executor;

   public Qu(Object value, Qu input, Object stage, Executor executor) {
      this.value = value;
      this.input = input;
      this.stage = stage;
      this.executor = executor;
   }
}
