// Stand-in for the consent SDK's store factory: holds the factories it is given.
package app.consent;

import inject.InstanceFactory;

public class StoreFactory {
   public final InstanceFactory application;
   public final ContextFactory context;
   public final Provider contextProvider;

   public StoreFactory(InstanceFactory application, ContextFactory context, Provider contextProvider) {
      this.application = application;
      this.context = context;
      this.contextProvider = contextProvider;
   }
}
