package unnamed;

/** androidx Measurable under the files' name (a UiMeasurable). */
public interface IntrinsicMeasurable extends IntrinsicMeasureScope {
}
