package unnamed;

/** androidx IntrinsicMeasureScope (R8 name; a UiMeasureScope). */
public interface q72 extends IntrinsicScope {
}
