// Stand-in for Firebase installations: the component it builds keeps the container it was made from.
package com.google.firebase.installations;

import app.registry.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
   public final ComponentContainer container;

   private FirebaseInstallationsRegistrar(ComponentContainer container) {
      this.container = container;
   }

   public static Object createComponent(ComponentContainer container) {
      return new FirebaseInstallationsRegistrar(container);
   }
}
