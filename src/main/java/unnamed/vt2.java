package unnamed;

/** androidx MeasureResult (R8 name; a UiMeasureResult). */
public interface vt2 extends MeasureResult {
}
