package unnamed;

/** Foundation's Box measure policy (alignment, propagateMinConstraints) under this holder's names; see UiLayouts.box. */
public final class c20 {
    public static <T extends androidx.compose.ui.layout.MeasurePolicy> T c(Object alignment, boolean propagateMinConstraints) {
        return UiLayouts.box(alignment, propagateMinConstraints);
    }

    /** Foundation's Box(modifier) with no content. */
    public static void a(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, (androidx.compose.runtime.Composer) composer, changed);
    }
}
