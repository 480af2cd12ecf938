// Stand-in for the consent SDK's wrapped factory: holds the switching provider it is given.
package app.consent;

import components.SwitchingProvider;

public class WrappedFactory {
   public final SwitchingProvider provider;

   public WrappedFactory(SwitchingProvider provider) {
      this.provider = provider;
   }
}
