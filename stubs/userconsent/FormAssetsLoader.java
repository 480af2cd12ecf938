// Stand-in for the consent SDK's form asset loader: the application, stored values and form host.
package userconsent;

import android.app.Application;

public class FormAssetsLoader {
   public final Application application;
   public final StoredInfoStore storedInfos;
   public final ConsentFormHost formHost;

   public FormAssetsLoader(Application application, StoredInfoStore storedInfos, ConsentFormHost formHost) {
      this.application = application;
      this.storedInfos = storedInfos;
      this.formHost = formHost;
   }
}
