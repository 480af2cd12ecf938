// Stand-in for the ads SDK's service registry: hands out the JavaScript engine functions.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Sa {
   public Sa() {
   }

   public m8 l(Context context, zzbzx versionInfo, Rq config) {
      return new m8();
   }
}
