package unnamed;

/** A name for androidx.compose.ui.layout.MeasurePolicy; values are UiMeasurePolicy. */
public interface u14 extends androidx.compose.ui.layout.MeasurePolicy {
}
