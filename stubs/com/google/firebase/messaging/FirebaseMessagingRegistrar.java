// Stand-in for Firebase messaging: the component it builds keeps the container it was made from.
package com.google.firebase.messaging;

import app.registry.ComponentContainer;

public final class FirebaseMessagingRegistrar {
   public final ComponentContainer container;

   private FirebaseMessagingRegistrar(ComponentContainer container) {
      this.container = container;
   }

   public static Object createComponent(ComponentContainer container) {
      return new FirebaseMessagingRegistrar(container);
   }
}
