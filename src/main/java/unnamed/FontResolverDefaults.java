package unnamed;

/** Thin alias: d(composer) = foundation ScrollableDefaults.flingBehavior() (the lazy lists' default fling). */
public final class FontResolverDefaults {
    public static androidx.compose.foundation.gestures.FlingBehavior d(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.flingBehavior(composer, 0);
    }
}
