package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A name for a Row MeasurePolicy, and RowKt's measure-policy function. */
public interface RowMeasure extends MeasurePolicy {
    static <T extends MeasurePolicy> T policy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }
}
