/*
 * Annotation slicing for AnnotatedString. slice returns the annotations that pass an optional
 * filter and touch a window, shifted so their offsets are relative to the window start. overlaps
 * decides which ranges touch the window. A null result means the window is empty or the text has
 * no annotations.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class SpanUtils {
    public static final AnnotatedString EMPTY = new AnnotatedString("", CollectionsKt.emptyList());

    public static final List slice(AnnotatedString text, int start, int end, Function1 predicate) {
        // An empty window (start == end) returns null at once, even when an empty annotation sits
        // at that offset.
        if (start != end) {
            List spans = text.getAnnotations$ui_text();
            if (spans != null) {
                int index = 0;
                // A window that covers the whole text needs no clipping. With no filter, the
                // original list is returned itself, so the caller shares it with the text.
                if (start == 0 && end >= text.getText().length()) {
                    if (predicate == null) {
                        return spans;
                    }
                    ArrayList list = new ArrayList<>(spans.size());
                    int size = spans.size();
                    for (; index < size; index++) {
                        Object span = spans.get(index);
                        if ((Boolean) predicate.invoke(((AnnotatedString.Range) span).getItem())) {
                            list.add(span);
                        }
                    }
                    return list;
                }
                ArrayList list = new ArrayList<>(spans.size());
                int size = spans.size();
                for (; index < size; index++) {
                    AnnotatedString.Range range = (AnnotatedString.Range) spans.get(index);
                    // Without a predicate, every range is a candidate.
                    if (predicate != null ? ((Boolean) predicate.invoke(range.getItem())).booleanValue() : true) {
                        int rangeStart = range.getStart();
                        int rangeEnd = range.getEnd();
                        if (overlaps(start, end, rangeStart, rangeEnd)) {
                            String tag = range.getTag();
                            AnnotatedString.Annotation item = (AnnotatedString.Annotation) range.getItem();
                            // Each kept range is clamped to the window and then shifted to its
                            // start. For window 5..10, range 3..8 becomes 0..3.
                            int newStart = RangesKt.coerceIn(range.getStart(), start, end) - start;
                            int newEnd = RangesKt.coerceIn(rangeEnd, start, end) - start;
                            // The rebuilt range keeps the original item and tag.
                            list.add(new AnnotatedString.Range(item, newStart, newEnd, tag));
                        }
                    }
                }
                return list;
            }
        }
        return null;
    }

    // True when the ranges intersect, or when an empty range sits at the same start.
    public static final boolean overlaps(int start, int end, int rangeStart, int rangeEnd) {
        // For example, window 2..5 and range 5..8 do not overlap, because 5 < 5 fails. An empty
        // range 2..2 inside window 2..5 does overlap, because it starts at the window start.
        return start < rangeEnd & rangeStart < end | (start == end | rangeStart == rangeEnd) & start == rangeStart;
    }
}
