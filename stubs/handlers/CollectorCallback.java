// Stand-in for DivKit's warning sender: holds the error collector it reports to.
package handlers;

import errors.ErrorCollector;

public class CollectorCallback {
   public final ErrorCollector errorCollector;

   public CollectorCallback(ErrorCollector errorCollector, int kind) {
      this.errorCollector = errorCollector;
   }
}
