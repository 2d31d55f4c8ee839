package unnamed;

/** R8 holder: a = material3 Icon(icon, contentDescription, modifier, tint, composer, changed, defaults) (see IconKt). */
public final class t22 {
    private t22() {
    }

    public static void a(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, Object composer, int changed, int defaults) {
        IconKt.Icon(icon, contentDescription, modifier, tint, (androidx.compose.runtime.Composer) composer, changed, defaults);
    }
}
