package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** ColumnKt's columnMeasurePolicy(arrangement, alignment) under ComposeLambda4's holder name (see ColumnPolicy). */
public final class VerticalLayout {
    private VerticalLayout() {
    }

    public static <T extends MeasurePolicy> T columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return ColumnPolicy.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
