package unnamed;

/** material3 Icon under this holder's name: show(icon, contentDescription, modifier, tint, composer, changed, defaults); see UiIconsKt.uiIcon. */
public final class TintedIcon {
    public static void show(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiIconsKt.uiIcon(icon, contentDescription, modifier, tint, defaults, composer, changed);
    }
}
