// Stand-in for the Audience Network SDK's dynamic loader: makes media view implementations.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import com.facebook.ads.internal.api.MediaViewApi;

public class DynamicLoaderFactory {
   public static DynamicLoaderFactory makeLoader(Context context) {
      return new DynamicLoaderFactory();
   }

   public MediaViewApi createMediaViewApi() {
      return new MediaViewApi();
   }
}
