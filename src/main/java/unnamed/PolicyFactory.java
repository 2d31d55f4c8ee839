package unnamed;

/** Foundation's Box measure policy (alignment, propagateMinConstraints) under this holder's names; see UiLayouts.box. */
public final class PolicyFactory {
    public static <T extends androidx.compose.ui.layout.MeasurePolicy> T create(Object alignment, boolean propagateMinConstraints) {
        return UiLayouts.box(alignment, propagateMinConstraints);
    }

}
