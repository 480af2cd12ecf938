// Stand-in for the consent SDK's context factory: holds the application factory it is given.
package modules;

import inject.InstanceFactory;

public class ContextBoundFactory {
   public final InstanceFactory application;

   public ContextBoundFactory(InstanceFactory application) {
      this.application = application;
   }
}
