// Stand-in for the purchase library's consent manager: keeps the status, consent information and form state it is given, and suspends each check until the consent SDK answers it.
package app.ads3;

import android.content.SharedPreferences;
import app.consent.ConsentStatusHolder;
import consent.ConsentInformation;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class ConsentManager {
   public boolean inProgress;
   public boolean requestFinished;
   public ConsentStatusHolder status;
   public SharedPreferences sharedPrefs;
   public boolean formShown;
   public Continuation<Object> waiting;
   public ConsentInformation consentInformation;

   public void updateStatus(ConsentStatusHolder status) {
      this.status = status;
   }

   public void finishRequest() {
      requestFinished = true;
   }

   public Object checkPreferences(Continuation<Object> completion) {
      if (completion instanceof ConsentLoadContinuation && (((ConsentLoadContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
         ConsentLoadContinuation resumed = (ConsentLoadContinuation) completion;
         resumed.flags -= Integer.MIN_VALUE;
         ResultKt.throwOnFailure(resumed.result);
         return resumed.result;
      }
      waiting = new ConsentLoadContinuation(this, completion);
      return IntrinsicsKt.getCOROUTINE_SUSPENDED();
   }

   public Object checkConsent(Continuation<Object> completion) {
      if (completion instanceof ConsentRequestContinuation && (((ConsentRequestContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
         ConsentRequestContinuation resumed = (ConsentRequestContinuation) completion;
         resumed.flags -= Integer.MIN_VALUE;
         ResultKt.throwOnFailure(resumed.result);
         return resumed.result;
      }
      waiting = new ConsentRequestContinuation(this, completion);
      return IntrinsicsKt.getCOROUTINE_SUSPENDED();
   }
}
