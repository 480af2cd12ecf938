// Stand-in for Firebase A/B testing: the component it builds keeps the container it was made from.
package com.google.firebase.abt.component;

import app.registry.ComponentContainer;

public final class AbtRegistrar {
   public final ComponentContainer container;

   private AbtRegistrar(ComponentContainer container) {
      this.container = container;
   }

   public static Object createComponent(ComponentContainer container) {
      return new AbtRegistrar(container);
   }
}
