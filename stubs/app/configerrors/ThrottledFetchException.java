// Stand-in for the remote config's throttled-fetch error.
package app.configerrors;

public final class ThrottledFetchException extends Exception {
}
