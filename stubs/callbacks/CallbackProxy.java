// Stand-in for DivKit's stored-value provider: holds the runtime provider and the error collector it is given.
package callbacks;

import app.consent.ConsentManager;
import errors.ErrorCollector;

public class CallbackProxy {
   public final ConsentManager provider;
   public final ErrorCollector errorCollector;

   public CallbackProxy(ConsentManager provider, int kind, ErrorCollector errorCollector) {
      this.provider = provider;
      this.errorCollector = errorCollector;
   }
}
