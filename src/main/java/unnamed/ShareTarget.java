/*
 * Builds an ACTION_PROCESS_TEXT intent aimed at one resolved activity, carrying the selected slice
 * of the text and the read-only flag. It starts the intent from the stored context, then closes
 * the menu session.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text context menu item's click: hands the selected text to one app's PROCESS_TEXT activity, then closes the menu. */
public final class ShareTarget implements Function1<TextContextMenuSession, Unit> {
    private final Context context;
    private final ResolveInfo resolveInfo;
    private final boolean readOnly;
    private final String text;
    private final long selection;

    public ShareTarget(Context context, ResolveInfo resolveInfo, boolean readOnly, String text, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public Unit invoke(TextContextMenuSession session) {
        // The bounds are ordered first, so a backwards selection with start 8 and end 3 still
        // yields substring(3, 8). setClassName sends the intent to that one activity rather than
        // to a chooser.
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text.substring(Math.min(TextRanges.start(selection), TextRanges.end(selection)), Math.max(TextRanges.start(selection), TextRanges.end(selection))))
                .setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        session.close();
        return Unit.INSTANCE;
    }
}
