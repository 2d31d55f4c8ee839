package unnamed;

/** A name for androidx.compose.ui.layout.MeasurePolicy; values are UiMeasurePolicy. */
public interface ColumnMeasure extends androidx.compose.ui.layout.MeasurePolicy {
}
