/*
 * Holds one set of AnimatedSlotPanel arguments, all fixed at construction, and replays that call
 * each time invoke receives a composer. Nothing is recomputed between calls, so every replay
 * passes the same modifier, list state, padding, flags, arrangement, alignment, fling, overscroll
 * and content as the first.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PlanUiHelpers.AnimatedSlotPanel with the same arguments (its restart scope's block). */
public final class ScrollPanelRestart implements Function2 {
    private final ComposeModifier modifier;
    private final LazyListState state;
    private final PaddingSpec padding;
    private final boolean reversed, enabled;
    private final androidx.compose.foundation.layout.Arrangement.Vertical arrangement;
    private final androidx.compose.ui.Alignment.Horizontal alignment;
    private final FlingBehavior fling;
    private final OverscrollEffect overscroll;
    private final ValueMapper content;
    /**
     * The caller's two bitmasks. defaults is passed back as it is, and the replay's changed flags
     * are derived from changed.
     */
    private final int changed, defaults;

    public ScrollPanelRestart(ComposeModifier modifier, LazyListState state, PaddingSpec padding, boolean reversed,
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment,
            FlingBehavior fling, boolean enabled, OverscrollEffect overscroll, ValueMapper content, int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.reversed = reversed;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.fling = fling;
        this.enabled = enabled;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The second invoke argument is never read. The flags come from the stored changed value
        // with its lowest bit set, so 6 becomes 7 before Composer.updateChangedFlags. The composer
        // argument is cast to mq1.
        PlanUiHelpers.AnimatedSlotPanel(modifier, state, padding, reversed, arrangement, alignment, fling, enabled, overscroll, content,
                (mq1) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
