package unnamed;

/** A name for androidx.compose.ui.layout.MeasurePolicy; values are UiMeasurePolicy. */
public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
