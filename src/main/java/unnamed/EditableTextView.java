package unnamed;

import android.content.Context;
import android.widget.EditText;

/** An editable text view; auto-sizing leaves these alone. */
public class EditableTextView extends EditText {
    public EditableTextView(Context context) {
        super(context);
    }
}
