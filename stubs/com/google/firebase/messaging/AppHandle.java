// Stand-in for the Firebase app handle that messaging reads: context and the data-collection default it is given.
package com.google.firebase.messaging;

import android.content.Context;

public class AppHandle {
   private final Context applicationContext;
   private final boolean dataCollectionEnabled;

   public AppHandle(Context applicationContext, boolean dataCollectionEnabled) {
      this.applicationContext = applicationContext;
      this.dataCollectionEnabled = dataCollectionEnabled;
   }

   public Context getApplicationContext() {
      return applicationContext;
   }

   public boolean isDataCollectionEnabled() {
      return dataCollectionEnabled;
   }

   /**
    * Never throws; FirebaseApp throws IllegalStateException once deleted.
    */
   public void checkNotDeleted() {
   }
}
