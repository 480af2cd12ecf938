// Stand-in for the app-update library's injector provider under its shrunk name: hands out its module's source.
package com.google.android.play.core.appupdate;

import inject.ValueProvider;

public class d_2 implements ValueProvider {
   private final f module;

   public d_2(f module, int kind) {
      this.module = module;
   }

   @Override
   public Object get() {
      return module.a;
   }
}
