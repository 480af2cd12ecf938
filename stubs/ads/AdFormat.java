// Stand-in for the ads library's ad formats.
package ads;

public enum AdFormat {
    BANNER,
    NATIVE
}
