// Stand-in for Firebase remote config: the component it builds keeps the container it was made from.
package com.google.firebase.remoteconfig;

import app.registry.ComponentContainer;

public final class RemoteConfigRegistrar {
   public final ComponentContainer container;

   private RemoteConfigRegistrar(ComponentContainer container) {
      this.container = container;
   }

   public static Object createComponent(ComponentContainer container) {
      return new RemoteConfigRegistrar(container);
   }
}
