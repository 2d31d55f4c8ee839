package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click over two values, by kind: 4 copies a document's text to the clipboard; 12 opens a saved spot's link (SpotSaveStatus);
 * 26 and 27 give onSelect the chosen option.
 */
public final class ContextAction implements ActionCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ContextAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            Context context = (Context) first;
            MarkdownDocument document = (MarkdownDocument) second;
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(document.title, document.markdown));
        } else if (kind == 12) {
            Context context = (Context) first;
            android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(((Snapshot) second).link));
            try {
                context.startActivity(view.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (android.content.ActivityNotFoundException e) {
                // No app shows places on a map.
            }
        } else {
            ((Function1) first).invoke(second);
        }
        return Unit.INSTANCE;
    }
}
