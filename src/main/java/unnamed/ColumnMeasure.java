package unnamed;

/** A name for androidx.compose.ui.layout.MeasurePolicy; values are UiMeasurePolicy. */
public interface ColumnMeasure extends androidx.compose.ui.layout.MeasurePolicy {

    /** ColumnKt's measure policy for (arrangement, alignment); see ColumnLayout. */
    static <T extends androidx.compose.ui.layout.MeasurePolicy> T policy(Object arrangement, Object alignment, Object composer, int changed) {
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
