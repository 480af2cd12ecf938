// Replacement for shrunk posted steps under one name: kind 2 records the recreating activity's token, kind 3 unregisters recreate callbacks.
package com.google.android.gms.internal.ads;

import android.app.Application;
import app.compat.LifecycleCheckCallbacks;

public final class Nu implements Runnable {
   private final Object target;
   private final int kind;
   private final Object payload;

   public Nu(Object target, int kind, Object payload) {
      this.target = target;
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public void run() {
      if (kind == 2) {
         ((LifecycleCheckCallbacks) target).currentlyRecreatingToken = payload;
      } else {
         ((Application) target).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) payload);
      }
   }
}
