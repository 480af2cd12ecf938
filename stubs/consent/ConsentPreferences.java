// Stand-in for the ads library's consent preferences (only held).
package consent;

public class ConsentPreferences {
}
