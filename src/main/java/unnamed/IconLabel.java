package unnamed;

/** material3 Icon under the screen lambdas' holder name (see IconComposables.icon). */
public final class IconLabel {
    private IconLabel() {
    }

    public static void draw(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconComposables.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
