// Replacement for DivKit's SVG load reference: cancels the HTTP call.
package svgloading;

import httpcall.HttpCall;
import imageloader.ImageLoadHandle;

public class ConcreteLoadRequest implements ImageLoadHandle {
   private final HttpCall call;

   public ConcreteLoadRequest(HttpCall call) {
      this.call = call;
   }

   @Override
   public void cancel() {
      call.call.cancel();
   }
}
