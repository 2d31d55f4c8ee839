package unnamed;

/** Thin alias of the real composition locals LocalWindowInfo, LocalCursorBlinkEnabled under the names the files read. */
public final class PlatformLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.platform.WindowInfo> WINDOW_INFO = androidx.compose.ui.platform.CompositionLocalsKt.getLocalWindowInfo();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Boolean> CURSOR_FLAG = androidx.compose.ui.platform.CompositionLocalsKt.getLocalCursorBlinkEnabled();

    private PlatformLocals() {
    }
}
