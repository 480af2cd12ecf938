// Stand-in for the consent SDK's context factory: holds the application factory it is given.
package app.consent;

import inject.InstanceFactory;

public class ContextFactory {
   public final InstanceFactory application;

   public ContextFactory(InstanceFactory application) {
      this.application = application;
   }
}
