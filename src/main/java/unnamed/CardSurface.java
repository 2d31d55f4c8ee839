/*
 * Passes every argument of render unchanged to Surfaces.surface, so a call through this name draws
 * the same surface.
 */
package unnamed;

/** material3 Surface under this holder's name (see Surfaces.surface). */
public final class CardSurface {
    private CardSurface() {
    }

    /**
     * changed and defaults go through as given, so the same default bits apply.
     */
    public static void render(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
