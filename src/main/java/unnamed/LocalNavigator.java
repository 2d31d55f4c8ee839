/*
 * Gathers three Compose UI composition locals under the field names the screens use and forwards
 * navigator rendering to ContentComponentKt; it keeps no state of its own.
 */
package unnamed;

/** Thin alias of the real composition locals LocalHapticFeedback, LocalDensity, LocalLayoutDirection under the names the files read. */
public final class LocalNavigator {
    /**
     * navigator, current and NAVIGATOR all hold the haptic-feedback local, so consuming any of
     * them yields the same HapticFeedback.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.hapticfeedback.HapticFeedback> navigator = androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.hapticfeedback.HapticFeedback> current = androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.hapticfeedback.HapticFeedback> NAVIGATOR = androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback();
    /**
     * density converts between dp and pixels, and layoutDirection tells left-to-right layout from
     * right-to-left.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.Density> density = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> layoutDirection = androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();

    /** ContentLambda5 kind 0: a navigator component's state drawn in its host (ContentComponent.kt). */
    public static void render(ContentHost host, Object state, ContentParams params, androidx.compose.runtime.Composer composer, int changed) {
        // Passes every argument on unchanged, including the composer and changed flags, so the
        // callee's recomposition rules apply as if it were called directly.
        ContentComponentKt.navigatorContent(host, state, params, composer, changed);
    }

    private LocalNavigator() {
    }
}
