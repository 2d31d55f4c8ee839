package unnamed;

/** R8 holder: b = material3 TopAppBar (see MenuKt.topAppBar; parts add members). */
public final class yp {
    private yp() {
    }

    public static void b(Object title, androidx.compose.ui.Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, androidx.compose.material3.TopAppBarColors colors, Object composer, int changed, int defaults) {
        MenuKt.topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
                (androidx.compose.runtime.Composer) composer, changed, defaults);
    }
}
