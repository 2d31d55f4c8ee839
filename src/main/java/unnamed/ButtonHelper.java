/*
 * Forwards two material3 surface shapes to UiControlsKt. The target takes the defaults mask before
 * the composer. The caller's changed flags are not forwarded, and 0 is passed in their place.
 */
package unnamed;

/** material3 Surface under this holder's names (see UiControlsKt.uiSurface / uiClickableSurface). */
public final class ButtonHelper {
    public static void surface(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Arguments keep their order except defaults, which moves ahead of composer.
        UiControlsKt.uiSurface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, defaults, composer, 0);
    }

    public static void clickableSurface(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object shape, long color, long contentColor, float tonalElevation, Object border, Object interactionSource, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The clickable form has no shadow elevation. Its target takes two trailing flag ints, and
        // both get 0.
        UiControlsKt.uiClickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border,
                interactionSource, content, defaults, composer, 0, 0);
    }
}
