/*
 * Re-runs EmojiCompat over a TextView's text after EmojiCompat finishes initializing, but only
 * while a given InputFilter is still installed on that view. onInitialized posts this task to the
 * view's handler, and run then does the work. Both the view and the filter are held weakly, so a
 * discarded view or filter turns the task into a no-op instead of keeping either alive.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import androidx.emoji2.text.EmojiCompat;

public final class FilterRefreshTask extends EmojiCompat.InitCallback implements Runnable {
    public final WeakReference<InputFilter> filterRef;
    public final WeakReference<TextView> viewRef;

    public FilterRefreshTask(TextView textView, InputFilter inputFilter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(inputFilter);
    }

    @Override
    public final void onInitialized() {
        // A collected view, or a view with no handler, gets nothing posted, so run is never
        // reached through this path.
        TextView view = this.viewRef.get();
        Handler handler = view == null ? null : view.getHandler();
        if (handler != null) {
            handler.post(this);
        }
    }

    @Override
    public final void run() {
        // Either reference may have been cleared between posting and running; then there is
        // nothing to refresh.
        TextView textView = this.viewRef.get();
        InputFilter inputFilter = this.filterRef.get();
        if (inputFilter == null || textView == null) {
            return;
        }
        InputFilter[] filters = textView.getFilters();
        if (filters != null) {
            for (int i = 0; i < filters.length; i++) {
                // Identity, not equals, decides whether this exact filter is still on the view. If
                // it has been removed, the loop finds nothing and the method ends without touching
                // the text.
                if (filters[i] == inputFilter) {
                    if (textView.isAttachedToWindow()) {
                        CharSequence text = textView.getText();
                        EmojiCompat replacer = EmojiCompat.get();
                        int length = text == null ? 0 : text.length();
                        CharSequence processed = replacer.process(text, 0, length);
                        // Getting the same instance back means processing changed nothing, so
                        // setText is skipped.
                        if (text == processed) {
                            return;
                        }
                        // The selection is read from the processed text before setText; Selection
                        // reports -1 for an end that has no position.
                        int selectionStart = Selection.getSelectionStart(processed);
                        int selectionEnd = Selection.getSelectionEnd(processed);
                        textView.setText(processed);
                        if (processed instanceof Spannable) {
                            Spannable spannable = (Spannable) processed;
                            // With both ends known the range is restored. With only one end, the
                            // cursor goes to that single offset; with neither, the selection is
                            // left alone.
                            if (selectionStart >= 0 && selectionEnd >= 0) {
                                Selection.setSelection(spannable, selectionStart, selectionEnd);
                                return;
                            } else if (selectionStart >= 0) {
                                Selection.setSelection(spannable, selectionStart);
                                return;
                            } else if (selectionEnd >= 0) {
                                Selection.setSelection(spannable, selectionEnd);
                                return;
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            }
        }
    }
}
