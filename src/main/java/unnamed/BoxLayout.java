package unnamed;

/** Foundation's Box measure policy (alignment, propagateMinConstraints) under this holder's names; see UiLayouts.box. */
public final class BoxLayout {
    public static <T extends androidx.compose.ui.layout.MeasurePolicy> T measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return UiLayouts.box(alignment, propagateMinConstraints);
    }

    public static <T extends androidx.compose.ui.layout.MeasurePolicy> T boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return UiLayouts.box(alignment, propagateMinConstraints);
    }

    /** foundation Box(modifier) with no content (a filled or bordered placeholder). */
    public static void box(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(UiModifiers.unwrap(modifier), (androidx.compose.runtime.Composer) composer, changed);
    }
}
