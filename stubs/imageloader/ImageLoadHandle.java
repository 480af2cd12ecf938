// Replacement for DivKit's image load reference: cancels the load.
package imageloader;

public interface ImageLoadHandle {
   void cancel();
}
