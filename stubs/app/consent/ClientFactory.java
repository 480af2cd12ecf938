// Stand-in for the consent SDK's client factory: holds the factories it is given.
package app.consent;

public class ClientFactory {
   public final Provider constants;
   public final ConfigFactory config;
   public final Provider contextProvider;

   public ClientFactory(Provider constants, ConfigFactory config, Provider contextProvider) {
      this.constants = constants;
      this.config = config;
      this.contextProvider = contextProvider;
   }
}
