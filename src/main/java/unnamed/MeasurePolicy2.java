package unnamed;

/** A name of androidx.compose.ui.layout.MeasurePolicy the files declare values with; the value is a UiMeasurePolicy. */
public interface MeasurePolicy2 extends androidx.compose.ui.layout.MeasurePolicy {
}
