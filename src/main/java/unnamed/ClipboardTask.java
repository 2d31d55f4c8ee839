/*
 * Runs one of two actions chosen by the kind byte. Kind 0 puts the text on the clipboard as plain
 * text and shows a short toast. Any other kind checks whether the text is in the stored
 * "open_action_ids" string set and returns that answer wrapped in a new mutable state.
 */
package unnamed;
import kotlin.Unit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.sepamo.app.R;

import java.util.List;

public final class ClipboardTask implements Action {
    public final byte kind;
    public final Context context;
    public final String text;

    public ClipboardTask(Context context, String text) {
        this.kind = 0;
        this.context = context;
        this.text = text;
    }

    public ClipboardTask(String text, Context context, byte kind) {
        this.kind = kind;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        boolean isOpen;
        switch (kind) {
            case 0:
                Object systemService = context.getSystemService("clipboard");
                // Throws NullPointerException here, before the cast, if no clipboard service is
                // returned.
                systemService.getClass();
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Brightfield crash", text));
                Toast.makeText(context, context.getString(R.string.crash_copied), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            default:
                // A null text counts as not open and is never looked up.
                if (text != null) {
                    List keys = LogHistoryPrefs.KEYS;
                    context.getClass();
                    isOpen = LogHistoryPrefs.loadStringSet(context, "open_action_ids").contains(text);
                } else {
                    isOpen = false;
                }
                return UiUtilKt.newMutableState(isOpen);
        }
    }
}
