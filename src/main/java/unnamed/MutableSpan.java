package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** AnnotatedString.Builder's range under construction (SpannableBuilder): an open span has no end until it is closed. */
public final class MutableSpan {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableSpan(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** defaults: bit 4 leaves the end open, bit 8 the tag empty. */
    public MutableSpan(Object item, int start, int end, int defaults) {
        this(start, (defaults & 4) != 0 ? Integer.MIN_VALUE : end, item, (defaults & 8) != 0 ? "" : null);
    }

    /** The finished range; a span still open ends at defaultEnd. */
    public AnnotatedString.Range toRange(int defaultEnd) {
        int finalEnd = this.end == Integer.MIN_VALUE ? defaultEnd : this.end;
        if (finalEnd == Integer.MIN_VALUE) {
            Check.fail("Item.end should be set first");
        }
        return new AnnotatedString.Range(this.item, this.start, finalEnd, this.tag);
    }
}
