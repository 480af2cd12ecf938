// Stand-in for emoji2's text watcher: holds its EditText; emoji processing is the emoji library's.
package app.emoji;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextChangeWatcher implements TextWatcher {
   public final EditText editText;

   public TextChangeWatcher(EditText editText) {
      this.editText = editText;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable s) {
   }
}
