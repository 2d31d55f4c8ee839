package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

/**
 * emoji2's EmojiTextWatcher.processTextOnEnablingEvent (package-private there), through the public
 * EmojiCompat.process: once emoji loading has succeeded (state 1), the attached field's text gets its
 * emoji spans and keeps its selection.
 */
public final class FocusHelper {
    private FocusHelper() {
    }

    public static void refreshText(EditText editText, int loadState) {
        if (editText == null || loadState != EmojiCompat.LOAD_STATE_SUCCEEDED || !editText.isAttachedToWindow()) {
            return;
        }
        Editable text = editText.getEditableText();
        int selectionStart = Selection.getSelectionStart(text);
        int selectionEnd = Selection.getSelectionEnd(text);
        EmojiCompat.get().process(text);
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(text, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(text, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(text, selectionEnd);
        }
    }
}
