// Stand-in for the purchase library's consent result: the error, if any.
package consent;

import app.consent.ConsentFailure;

public class ConsentResult {
   public ConsentFailure error;
}
