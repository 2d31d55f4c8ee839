package unnamed;

/** Foundation's Box measure policy under this holder's name; see UiLayouts.box. */
public final class BoxMeasurePolicies {
    public static <T extends androidx.compose.ui.layout.MeasurePolicy> T boxMeasure(Object alignment, boolean propagateMinConstraints) {
        return UiLayouts.box(alignment, propagateMinConstraints);
    }
}
