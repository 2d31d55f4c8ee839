package unnamed;

/** Foundation's Box measure policy (alignment, propagateMinConstraints) and Row measure policy under this holder's names; see UiLayouts. */
public final class RowLayout {
    public static <T extends androidx.compose.ui.layout.MeasurePolicy> T measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return UiLayouts.box(alignment, propagateMinConstraints);
    }

    /** RowKt's row measure policy (arrangement, vertical alignment). */
    public static <T extends androidx.compose.ui.layout.MeasurePolicy> T rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }

    public static <T extends androidx.compose.ui.layout.MeasurePolicy> T measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.of(arrangement, alignment, composer);
    }
}
