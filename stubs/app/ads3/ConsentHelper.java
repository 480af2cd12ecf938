// Stand-in for the ads library's consent helper (only held and checked for null).
package app.ads3;

public class ConsentHelper {
}
