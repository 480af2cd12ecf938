// Stand-in for the Audience Network SDK's media view implementation: keeps the view it is attached to.
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public class MediaViewApi {
   public MediaView view;

   public void initialize(AdViewConstructorParams params, MediaView view) {
      this.view = view;
   }
}
