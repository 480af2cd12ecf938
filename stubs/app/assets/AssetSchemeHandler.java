// Stand-in for DivKit's handler of the divkit-asset scheme.
package app.assets;

public class AssetSchemeHandler {
}
