// Stand-in for emoji2's EmojiEditTextHelper: holds the EditText it is given.
package app.emoji;

import android.widget.EditText;

public class EditTextHelper {
   public final EditText editText;

   public EditTextHelper(EditText editText) {
      this.editText = editText;
   }
}
