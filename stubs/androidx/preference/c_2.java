// Replacement for androidx.preference's edit-text dialog under its shrunk name: shows the keyboard for its field.
package androidx.preference;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class c_2 {
   public final EditText editText;

   public c_2(EditText editText) {
      this.editText = editText;
   }

   public void showSoftInput() {
      editText.requestFocus();
      ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
   }
}
