package unnamed;

/** The vector icon object: a real androidx ImageVector under every icon name (see ImageVector). */
public final class IconResource extends e32 {
    public IconResource(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }

    /** The icon ImageVectorBuilder builds: its root group tree made into a real ImageVector. */
    public IconResource(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            VectorGroupSpec root, long tintColor, int tintBlendMode, boolean autoMirror) {
        super(UiVectorsKt.vectorOf(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode,
                autoMirror));
    }

    /** The icon for a real ImageVector (null stays null). */
    public static IconResource of(androidx.compose.ui.graphics.vector.ImageVector real) {
        return real == null ? null : new IconResource(real);
    }

    /** A content lambda (composer, changed) drawing this icon in the current content colour: the files' icon-only button contents. */
    public static ComposableHost content(int key, androidx.compose.ui.graphics.vector.ImageVector real) {
        IconResource icon = of(real);
        return new ComposableHost(key, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            UiIconsKt.uiIcon(icon, null, null, 0L, 12, (androidx.compose.runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The same content lambda, the icon described by the string resource description. */
    public static ComposableHost content(int key, androidx.compose.ui.graphics.vector.ImageVector real, int description) {
        IconResource icon = of(real);
        return new ComposableHost(key, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            UiIconsKt.uiIcon(icon, StringResources.stringResource(description, composer), null, 0L, 12, (androidx.compose.runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
