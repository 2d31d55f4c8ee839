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

    /** material3's clickable Surface (ButtonHelper.clickableSurface), as the mode cards call it. */
    public static void clickableSurface(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object shape, long color, long contentColor, float tonalElevation, Object border, Object interactionSource, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ButtonHelper.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border,
                interactionSource, content, composer, changed, defaults);
    }

    /**
     * A scanned document's card (MarkdownPdfKt.ExportButton): material3's ElevatedCard(modifier, shape, colors, elevation,
     * content) as a surface around a column, whose content takes the column's scope (the callers leave all four at their defaults).
     */
    public static void Surface(androidx.compose.ui.Modifier modifier, Object shape, boolean unused, Object border, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiSurfaceCard(modifier, null, shape, 0L, null, null, content, 0x3a | defaults & 1 | (defaults & 2) << 1, composer, 0);
    }
}
