// Stand-in for the purchase library's consent result: the error, if any.
package consent;

public class ConsentResult {
   public ConsentError error;
}
