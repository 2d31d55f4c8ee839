package unnamed;

/** androidx IntrinsicMeasureScope under the files' name (a UiMeasureScope). */
public interface IntrinsicScope extends MeasureScope {
}
