/*
 * Eleven static names, all returning UiLayouts.of(arrangement, alignment, composer). The
 * Column-named and Row-named methods make exactly the same call, so any difference in the policy
 * can come only from the arguments the caller passes. No state is kept between calls, and changing
 * UiLayouts.of changes all eleven at once. T is inferred at each call site, so an expected type
 * that does not match the returned policy fails there with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** ColumnKt/RowKt's measure-policy functions (Column for a horizontal alignment, Row for a vertical one). */
public final class ColumnLayout {
    public static <T extends MeasurePolicy> T columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    public static <T extends MeasurePolicy> T measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    public static <T extends MeasurePolicy> T rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        // Same call as columnMeasurePolicy; nothing in this method tells a row from a column.
        return UiLayouts.of(arrangement, alignment, composer);
    }

    public static <T extends MeasurePolicy> T policy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    public static <T extends MeasurePolicy> T create(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    public static <T extends MeasurePolicy> T rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    public static <T extends MeasurePolicy> T columnLayout(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    public static <T extends MeasurePolicy> T layout(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    public static <T extends MeasurePolicy> T measure(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    public static <T extends MeasurePolicy> T row(Object arrangement, Object alignment, Object composer, int changed) {
        // row and rowMeasure match rowMeasurePolicy exactly.
        return UiLayouts.of(arrangement, alignment, composer);
    }

    public static <T extends MeasurePolicy> T rowMeasure(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }
}
