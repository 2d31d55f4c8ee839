/*
 * Three entry points, icon, draw and show, all end in UiIconsKt.uiIcon with the same arguments.
 * draw and show both pass through icon.
 */
package unnamed;

/** material3 Icon under this holder's name: (icon, contentDescription, modifier, tint, composer, changed, defaults); see UiIconsKt.uiIcon. */
public final class IconView {
    public static void icon(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Moves defaults ahead of composer and changed, because uiIcon expects that order.
        UiIconsKt.uiIcon(icon, contentDescription, modifier, tint, defaults, composer, changed);
    }

    public static void draw(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Delegates unchanged to icon.
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * Delegates unchanged to icon.
     */
    public static void show(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
