/*
 * Forwards one call to foundation's LazyList. Every list argument keeps its order, and a fixed 0
 * is inserted after the overscroll effect.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Thin alias: d(...) = foundation's LazyList (the body of LazyColumn / LazyRow), no items kept beyond the bounds. */
public final class ScrollingListLayout {
    /**
     * Both the alignment pair and the arrangement pair are accepted, so one signature serves
     * vertical and horizontal lists alike.
     */
    public static void d(Modifier modifier, LazyListState state, PaddingValues padding, boolean reverseLayout, boolean isVertical,
            FlingBehavior fling, boolean userScrollEnabled, OverscrollEffect overscroll, Alignment.Horizontal horizontalAlignment,
            Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // The caller's changed, changed1 and defaults values are not forwarded. LazyList receives
        // 0 for each of them on every call.
        androidx.compose.foundation.lazy.LazyListKt.LazyList(modifier, state, padding, reverseLayout, isVertical, fling, userScrollEnabled,
                overscroll, 0, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content, composer, 0, 0, 0);
    }
}
