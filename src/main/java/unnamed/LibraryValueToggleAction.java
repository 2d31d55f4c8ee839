/*
 * Turns one offset into a selection range for the word around it, kept on a single line. The
 * constructor stores the selection state, the offset, a second offset for comparison, the session
 * host and the line state. invoke reads the word's bounds from the layout and pulls each bound
 * back to the target line when it falls on another line. It then passes one chosen bound to
 * getRangeAt.
 */
package unnamed;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * Kind 1 of ValueToggleAction, moved here verbatim from it (its constructor and its branch):
 * foundation's text selection picks a word's range clamped to the current line through its internal
 * SelectionLayout (TextLayoutResult read under R8 member names: wordBoundary, lineMetrics,
 * lineStart; Selections, CrossingState). It stays out of the build: the layout is internal.
 */
public final class LibraryValueToggleAction implements Action {
    /**
     * Offset whose word is looked up; it also picks the side at the end.
     */
    public final int value;
    public final Object target;
    public final Object flag;
    public final Object text;
    /**
     * When one clamped bound equals this offset, the other bound is used.
     */
    public final int maximum;
    public final byte kind;

    public LibraryValueToggleAction(SelectionState target, int startOffset, int endOffset, SessionHost screenPos, IntValueState editable) {
        this.kind = 1;
        this.target  = target;
        this.value   = startOffset;
        this.maximum = endOffset;
        this.flag = screenPos;
        this.text = editable;
    }

    @Override
    public final Object invoke() {
        byte kind  = this.kind;
        Object  text = this.text;
        Object  flag = this.flag;
        int maximum = this.maximum;
        int value  = this.value;
        Object target = this.target;
        switch (kind) {
            default:
                SelectionState gestures = (SelectionState)target;
                TextLayoutResult selection = (TextLayoutResult)gestures.layout;
                SessionHost mapping = (SessionHost)flag;
                int what = ((Number)((IntValueState)text).getValue()).intValue();
                boolean isInRtl = mapping.rtl;
                boolean crossed = mapping.crossingState() == CrossingState.CROSSED;
                // The start is packed in the high 32 bits and the end in the low 32 bits: (5L <<
                // 32) | 9 gives start 5 and end 9.
                long box = selection.wordBoundary(value);
                TextLineMetrics metrics = selection.lineMetrics;
                int defaultOffset = Selections.defaultValue;
                int startOffset = (int)(box >> 32);
                int lineCount = metrics.lineCount;
                if (metrics.lineForOffset(startOffset) != what) {
                    // A target line past the last line falls back to the last line, so lineStart
                    // and lineEnd get a valid index.
                    if (what >= lineCount) {
                        startOffset = selection.lineStart(lineCount - 1);
                    } else {
                        startOffset = selection.lineStart(what);
                    }
                }

                int endOffset = (int)(box & 4294967295L);
                int endLine = metrics.lineForOffset(endOffset);
                if (endLine != what) {
                    if (what >= lineCount) {
                        endOffset = metrics.lineEnd(lineCount - 1, false);
                    } else {
                        endOffset = metrics.lineEnd(what, false);
                    }
                }

                if (startOffset == maximum) {
                    return gestures.getRangeAt(endOffset);
                } else if (endOffset  == maximum) {
                    return gestures.getRangeAt(startOffset);
                } else {
                    // With bounds 5 and 9 and value 7, plain direction gives 9 because 7 >= 5;
                    // with rtl xor crossed it gives 5, since 7 is not past 9.
                    return gestures.getRangeAt((isInRtl ^ crossed ? value > endOffset : value >= startOffset) ? endOffset : startOffset);
                }
        }
    }
}
