// Stand-in for the dependency injector's switching provider: holds the component and the id it is given.
package components;

import app.consent.ConsentManager;

public class SwitchingProvider {
   public final ConsentManager component;
   public final int id;

   public SwitchingProvider(ConsentManager component, int id) {
      this.component = component;
      this.id = id;
   }
}
