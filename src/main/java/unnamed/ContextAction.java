package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A click over two values, by kind: 4 copies a document's text to the clipboard; 26 and 27 give onSelect the chosen option. */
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
        } else {
            ((Function1) first).invoke(second);
        }
        return Unit.INSTANCE;
    }
}
