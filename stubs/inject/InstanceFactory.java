// Stand-in for the dependency injector's instance factory: holds the application it is given.
package inject;

import android.app.Application;

public class InstanceFactory {
   public final Application instance;

   public InstanceFactory(Application instance) {
      this.instance = instance;
   }
}
