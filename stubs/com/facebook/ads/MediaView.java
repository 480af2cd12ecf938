// Stand-in for the Audience Network SDK's media view: a frame that holds the media API it is given.
package com.facebook.ads;

import android.widget.FrameLayout;
import com.facebook.ads.internal.api.AdViewConstructorParams;
import com.facebook.ads.internal.api.MediaViewApi;

public class MediaView extends FrameLayout {
   public final AdViewConstructorParams mConstructorParams;
   public MediaViewApi mMediaViewApi;
   public Object mAdComponentViewApi;

   public MediaView(AdViewConstructorParams params) {
      super(params.getContext());
      mConstructorParams = params;
   }

   public void attachAdComponentViewApi(Object api) {
      mAdComponentViewApi = api;
   }
}
