package unnamed;

/** A name for androidx.compose.ui.layout.MeasurePolicy (Box's); values are the ones UiLayouts.box gives. */
public interface BoxMeasure extends androidx.compose.ui.layout.MeasurePolicy {

    /** BoxKt's measure policy for (alignment, propagateMinConstraints); see UiLayouts.box. */
    static <T extends androidx.compose.ui.layout.MeasurePolicy> T policy(Object alignment, boolean propagateMinConstraints) {
        return UiLayouts.box(alignment, propagateMinConstraints);
    }
}
