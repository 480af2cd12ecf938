// Stand-in for DivKit's input view: an edit text holding its one text watcher and the value listeners it feeds.
package views;

import android.content.Context;
import android.text.TextWatcher;
import android.widget.EditText;
import java.util.ArrayList;
import java.util.List;
import listeners.ValueChangeListener;

public class InputEditText extends EditText {
    public TextWatcher textWatcher;
    public final List<ValueChangeListener> valueListeners = new ArrayList<>();

    public InputEditText(Context context) {
        super(context);
    }
}
