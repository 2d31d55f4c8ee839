package unnamed;

/** Foundation's Box measure policy (alignment, propagateMinConstraints) under this holder's names; see UiLayouts.box. */
public final class TextFormatters {
    public static <T extends androidx.compose.ui.layout.MeasurePolicy> T createPolicy(Object alignment, boolean propagateMinConstraints) {
        return UiLayouts.box(alignment, propagateMinConstraints);
    }

}
