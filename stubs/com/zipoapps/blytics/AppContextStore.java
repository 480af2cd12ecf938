// Stand-in for the analytics library's app context holder: holds the application it is given.
package com.zipoapps.blytics;

import android.app.Application;

public class AppContextStore {
   public final Application application;

   public AppContextStore(Application application) {
      this.application = application;
   }
}
