package unnamed;

/** R8 holder of material3 Surface: a = Surface(modifier, ...), c = Surface(onClick, ...) (see ButtonHelper; parts add members). */
public final class jm4 {
    private jm4() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        ButtonHelper.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                (androidx.compose.runtime.Composer) composer, changed, defaults);
    }

    public static void c(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, long color,
            long contentColor, float tonalElevation, Object border, Object interactionSource, Object content, Object composer, int changed,
            int defaults) {
        ButtonHelper.clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource,
                content, (androidx.compose.runtime.Composer) composer, changed, defaults);
    }
}
