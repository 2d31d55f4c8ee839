package unnamed;

/** material3 Icon under the name the step card calls it by (see IconKt). */
public final class IconRenderer {
    private IconRenderer() {
    }

    public static void render(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconKt.Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
