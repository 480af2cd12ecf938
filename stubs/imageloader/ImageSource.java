// Replacement for DivKit's bitmap source: where a loaded image came from.
package imageloader;

public enum ImageSource {
   MEMORY
}
