// Stand-in for the consent SDK's uploader factory: holds the factories it is given.
package app.consent;

import inject.InstanceFactory;

public class UploaderFactory {
   public final Object[] inputs;

   public UploaderFactory(InstanceFactory application, Provider defaults, Provider context, Provider wrapped,
         StoreFactory store, ClientFactory client, Provider constants) {
      inputs = new Object[] {application, defaults, context, wrapped, store, client, constants};
   }
}
