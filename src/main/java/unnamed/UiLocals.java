/*
 * Exposes Compose's platform composition locals as static fields, so Java code can read their
 * current values through a Composer. Each field holds the local object itself, fetched once when
 * the class loads. The value a read returns comes from whatever the composition provides at that
 * point.
 */
package unnamed;

/** Thin alias of the real composition locals LocalDensity, LocalSoftwareKeyboardController, LocalHapticFeedback, LocalLayoutDirection, LocalInspectionMode, LocalGraphicsContext under the names the files read. */
public final class UiLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.Density> density = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.platform.SoftwareKeyboardController> localKeyboard = androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController();
    /**
     * This is the same local as localKeyboard under a second name, so reads through either field
     * give the same controller.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.platform.SoftwareKeyboardController> inputController = androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.hapticfeedback.HapticFeedback> localHaptics = androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> layoutDirection = androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();
    /**
     * This is true while the code is composed in a preview or inspection tool rather than in a
     * running app.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Boolean> inspectionMode = androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.graphics.GraphicsContext> graphicsContext = androidx.compose.ui.platform.CompositionLocalsKt.getLocalGraphicsContext();

    /**
     * The constructor is private because only the static fields are meant to be used.
     */
    private UiLocals() {
    }
}
