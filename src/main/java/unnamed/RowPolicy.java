/*
 * Gives a MeasurePolicy subtype two static factories with identical bodies: each returns what
 * UiLayouts.of builds from arrangement, alignment and composer, as the caller's T.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A name for a Row MeasurePolicy, and RowKt's measure-policy function. */
public interface RowPolicy extends MeasurePolicy {
    static <T extends MeasurePolicy> T measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    static <T extends MeasurePolicy> T rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }
}
