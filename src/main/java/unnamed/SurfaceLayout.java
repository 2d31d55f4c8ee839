/*
 * Passes a Surface call on to UiControlsKt.uiSurface.
 */
package unnamed;

/** material3 Surface under this holder's names (see UiControlsKt.uiSurface / uiClickableSurface). */
public final class SurfaceLayout {
    public static void surface(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Here too changed stays behind: defaults moves ahead of the composer, with 0 as the final
        // argument.
        UiControlsKt.uiSurface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, defaults, composer, 0);
    }
}
