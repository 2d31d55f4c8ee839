/*
 * Builds an AnnotatedString by collecting text in a StringBuilder and span records in spans. The
 * ranges of appended AnnotatedStrings are shifted by the length already written. pushSpan adds a
 * span to both lists and returns its index in the openSpans stack. closeSpansTo pops back to that
 * index, giving each popped span the current length as its end, and build converts everything at
 * the end.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;

/**
 * A StringBuilder wrapper that appends plain and annotated text and keeps track of the spans opened
 * with [pushSpan] and closed with [closeSpansTo].
 */
public final class SpannableBuilder implements Appendable {
    public final StringBuilder text = new StringBuilder(16);
    /**
     * Stack of spans still waiting for an end; each entry is also in spans.
     */
    public final ArrayList openSpans = new ArrayList();
    /**
     * Every span in the order it was appended or pushed, whether open or closed.
     */
    public final ArrayList spans = new ArrayList();

    public SpannableBuilder(AnnotatedString astr) {
        this();
        appendAnnotated(astr);
    }

    public SpannableBuilder() {
        new ArrayList();
    }

    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence) {
        if (charSequence instanceof AnnotatedString) {
            appendAnnotated((AnnotatedString) charSequence);
        } else {
            this.text.append(charSequence);
        }
        return this;
    }

    /**
     * Example: with "Hi " already written (length 3), appending "there" annotated over 0..5 stores
     * a span over 3..8.
     */
    public final void appendAnnotated(AnnotatedString astr) {
        StringBuilder sb = this.text;
        int oldLength = sb.length();
        sb.append(astr.getText());
        List ranges = astr.getAnnotations$ui_text();
        if (ranges != null) {
            int size = ranges.size();
            for (int i = 0; i < size; i++) {
                AnnotatedString.Range range = (AnnotatedString.Range) ranges.get(i);
                this.spans.add(new MutableSpan(range.getStart() + oldLength, range.getEnd() + oldLength, range.getItem(), range.getTag()));
            }
        }
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) {
        if (charSequence instanceof AnnotatedString) {
            AnnotatedString astr = (AnnotatedString) charSequence;
            StringBuilder sb = this.text;
            int oldLength = sb.length();
            sb.append(astr.getText(), start, end);
            // Keeps only the annotations that SpanUtils.slice returns for start..end, each shifted
            // by the length before this append.
            List ranges = SpanUtils.slice(astr, start, end, null);
            if (ranges != null) {
                int size = ranges.size();
                for (int i = 0; i < size; i++) {
                    AnnotatedString.Range range = (AnnotatedString.Range) ranges.get(i);
                    this.spans.add(new MutableSpan(range.getStart() + oldLength, range.getEnd() + oldLength, range.getItem(), range.getTag()));
                }
            }
        } else {
            this.text.append(charSequence, start, end);
        }
        return this;
    }

    public final void appendText(String str) {
        this.text.append(str);
    }

    /**
     * Pops every open span at or above index. Example: with three open spans, closeSpansTo(1)
     * closes spans 2 and 1 and leaves span 0 open. An index that is not below the stack size
     * throws.
     */
    public final void closeSpansTo(int index) {
        if (index >= this.openSpans.size()) {
            StateChecks.throwIllegalState(index + " should be less than " + this.openSpans.size());
        }
        while (this.openSpans.size() - 1 >= index) {
            if (this.openSpans.isEmpty()) {
                StateChecks.throwIllegalState("Nothing to pop.");
            }
            MutableSpan entry = (MutableSpan) this.openSpans.remove(this.openSpans.size() - 1);
            entry.end = this.text.length();
        }
    }

    public final int pushSpan(ValueSource3 annotation) {
        MutableSpan newEntry = new MutableSpan(annotation, this.text.length(), 0, 12);
        this.openSpans.add(newEntry);
        this.spans.add(newEntry);
        // Pass this index to closeSpansTo to close this span and any spans pushed after it.
        return this.openSpans.size() - 1;
    }

    /** AnnotatedString.Builder.pushLink: the same as pushSpan(annotation). */
    public final int pushLink(ValueSource3 link) {
        return pushSpan(link);
    }

    public final int pushSpan(Style2 builder) {
        MutableSpan newEntry = new MutableSpan(builder.real, this.text.length(), 0, 12);
        this.openSpans.add(newEntry);
        this.spans.add(newEntry);
        return this.openSpans.size() - 1;
    }

    public final AnnotatedString build() {
        String str = this.text.toString();
        List spans = this.spans;
        ArrayList spanList = new ArrayList(spans.size());
        int size = spans.size();
        for (int i = 0; i < size; i++) {
            // Every span, open or closed, is converted with the final text length.
            spanList.add(((MutableSpan) spans.get(i)).toRange(this.text.length()));
        }
        return new AnnotatedString(str, spanList);
    }
}
