package unnamed;

/** R8 holder of the scrolling layouts' defaults: b = the default overscroll effect (foundation rememberOverscrollEffect). */
public final class TextLayoutDefaults {
    private TextLayoutDefaults() {
    }

    public static androidx.compose.foundation.OverscrollEffect b(androidx.compose.runtime.Composer composer) {
        return LocalConfig.currentResolved(Composer.of(composer));
    }
}
