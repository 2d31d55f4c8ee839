package unnamed;

/** androidx MeasureResult under the files' name (a UiMeasureResult). */
public interface MeasureResult extends androidx.compose.ui.layout.MeasureResult {
}
