/*
 * Captures the arguments of one ComposeDetailSection call in final fields at construction and
 * replays them on each invoke, so every restart draws the section from the same source, modifier,
 * prefetch state and measure policy.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PlanUiHelpers.ComposeDetailSection with the same arguments (its restart scope's block). */
public final class LambdaSectionDetail implements Function2 {
    private final DetailSource source;
    private final ComposeModifier modifier;
    private final LazyLayoutPrefetchState prefetchState;
    private final LazyLayoutMeasurePolicy measurePolicy;
    private final int changed;

    public LambdaSectionDetail(DetailSource source, ComposeModifier modifier, LazyLayoutPrefetchState prefetchState,
            LazyLayoutMeasurePolicy measurePolicy, int changed) {
        this.source = source;
        this.modifier = modifier;
        this.prefetchState = prefetchState;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The low bit is set on the stored flags before they go through
        // Composer.updateChangedFlags; the second invoke argument is not read.
        PlanUiHelpers.ComposeDetailSection(source, modifier, prefetchState, measurePolicy, (mq1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
