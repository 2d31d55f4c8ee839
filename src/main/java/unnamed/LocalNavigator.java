package unnamed;

/** Thin alias of the real composition locals LocalHapticFeedback, LocalDensity, LocalLayoutDirection under the names the files read. */
public final class LocalNavigator {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.hapticfeedback.HapticFeedback> navigator = androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.hapticfeedback.HapticFeedback> current = androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.hapticfeedback.HapticFeedback> NAVIGATOR = androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.Density> density = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> layoutDirection = androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();

    private LocalNavigator() {
    }
}
