// Stand-in for the purchase library's consent status: holds the consent result.
package app.consent;

public final class ConsentStatusHolder {
   public Object result;
}
