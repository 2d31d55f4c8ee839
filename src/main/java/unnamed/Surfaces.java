package unnamed;

/** material3 Surface under this holder's names (see UiControlsKt.uiSurface / uiClickableSurface). */
public final class Surfaces {
    public static void surface(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiSurface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, defaults, composer, 0);
    }

    public static void a(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiSurface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, defaults, composer, 0);
    }

    /** A scanned document's card (MarkdownPdfKt.ExportButton): a plain surface around its content (the callers leave all four at their defaults). */
    public static void Surface(androidx.compose.ui.Modifier modifier, Object shape, boolean unused, Object border, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiSurface(modifier, shape, 0L, 0L, 0f, 0f, border, content, 0x7c | defaults & 3, composer, 0);
    }
}
