// Stand-in for Firebase Messaging: holds its app and answers the auto-init flag through its auto-init part.
package com.google.firebase.messaging;

import eventbus.EventBus;
import view.textutil.TextViewBinder;

public class FirebaseMessaging {
   public final AppHandle a;
   private final TextViewBinder autoInit = new TextViewBinder();

   public FirebaseMessaging(AppHandle app, EventBus bus) {
      a = app;
      autoInit.primary = bus;
      autoInit.tertiary = this;
   }

   public boolean isAutoInitEnabled() {
      return autoInit.isAutoInitEnabled();
   }
}
