// Stand-in for the consent SDK's configuration factory: holds the factories it is given.
package app.consent;

import inject.InstanceFactory;

public class ConfigFactory {
   public final InstanceFactory application;
   public final Provider contextProvider;

   public ConfigFactory(InstanceFactory application, Provider contextProvider) {
      this.application = application;
      this.contextProvider = contextProvider;
   }
}
