// Replacement for okhttp's public suffix database: the wildcard label.
package okhttp3.internal.publicsuffix;

public class PublicSuffixDatabase {
    public static final byte[] e = {'*'};
}
