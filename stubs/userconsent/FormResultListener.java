// Stand-in for the consent SDK's form load listener.
package userconsent;

public interface FormResultListener {
   void onResult(FormError error);
}
