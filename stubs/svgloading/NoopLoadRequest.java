// Replacement for DivKit's finished load reference: nothing to cancel.
package svgloading;

import imageloader.ImageLoadHandle;

public class NoopLoadRequest implements ImageLoadHandle {
   @Override
   public void cancel() {
   }
}
