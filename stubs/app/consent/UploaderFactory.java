// Stand-in for the consent SDK's uploader factory: made from its factories; nothing reads them here.
package app.consent;

import inject.InstanceFactory;

public class UploaderFactory {
   public UploaderFactory(InstanceFactory application, Provider defaults, Provider context, Provider wrapped,
         StoreFactory store, ClientFactory client, Provider constants) {
   }
}
