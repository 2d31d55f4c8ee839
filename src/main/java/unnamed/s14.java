/*
 * Builds a Column or Row measure policy through UiLayouts.of.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** ColumnKt/RowKt's measure-policy function. */
public final class s14 {
    public static <T extends MeasurePolicy> T a(Object arrangement, Object alignment, Object composer, int changed) {
        // The caller picks T; nothing here checks it.
        return UiLayouts.of(arrangement, alignment, composer);
    }
}
