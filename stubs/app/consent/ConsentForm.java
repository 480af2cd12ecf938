// Stand-in for the consent SDK's form: holds its dialog, storage and the one-shot load and dismiss listeners.
package app.consent;

import android.app.Dialog;
import java.util.concurrent.atomic.AtomicReference;

public class ConsentForm {
   public final Dialog dialog;
   public final ConsentStorage storage;
   public final AtomicReference<Object> loadListener = new AtomicReference<>();
   public final AtomicReference<Object> dismissListener = new AtomicReference<>();

   public ConsentForm(Dialog dialog, ConsentStorage storage) {
      this.dialog = dialog;
      this.storage = storage;
   }

   public void dismissDialog() {
      dialog.dismiss();
   }
}
