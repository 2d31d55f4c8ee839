/*
 * Measure-policy factories kept as static interface methods. Eight names call
 * UiLayouts.of(arrangement, alignment, composer), boxMeasurePolicy calls BoxLayout, and box emits
 * an empty foundation Box. Nothing is kept between calls. Because they are interface statics, they
 * are called as ColumnPolicy.name and are not inherited by implementing classes.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A name for a Column/Row MeasurePolicy, and ColumnKt/RowKt's measure-policy functions. */
public interface ColumnPolicy extends MeasurePolicy {
    static <T extends MeasurePolicy> T columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    static <T extends MeasurePolicy> T measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    static <T extends MeasurePolicy> T policy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    static <T extends MeasurePolicy> T create(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    static <T extends MeasurePolicy> T columnMeasure(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    static <T extends MeasurePolicy> T measure(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    static <T extends MeasurePolicy> T remember(Object arrangement, Object alignment, Object composer, int changed) {
        // remember makes the same call as the other names; nothing in this method caches across
        // compositions.
        return UiLayouts.of(arrangement, alignment, composer);
    }

    static <T extends MeasurePolicy> T a(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    static <T extends androidx.compose.ui.layout.MeasurePolicy> T boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        // Takes no composer, unlike the eight methods above.
        return BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** An empty Box(modifier). */
    static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // The modifier is unwrapped to a plain Modifier first, and 0 is passed as Box's changed
        // flags in place of the caller's changed.
        androidx.compose.foundation.layout.BoxKt.Box(UiModifiers.unwrap(modifier), composer, 0);
    }
}
