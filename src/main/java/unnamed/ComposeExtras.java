/*
 * Static helpers. The two provide overloads hand one or several provided values, with the content,
 * straight to Compose's CompositionLocalProvider, and the two icon methods wrap Material Filled
 * icons in IconResource.
 */
package unnamed;

/** Holder of static helpers the files call on this name; provide hands on to the real CompositionLocalProvider. Other parts add theirs. */
public final class ComposeExtras {
    /**
     * The private constructor leaves only the static members usable.
     */
    private ComposeExtras() {
    }

    /** CompositionLocalProvider. */
    public static void provide(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /**
     * Every value in the array is provided to the same content, and the changed flags pass through
     * unchanged.
     */
    public static void provide(androidx.compose.runtime.ProvidedValue[] values, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static IconResource noteIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.StickyNote2Kt.getStickyNote2(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource weatherIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.CloudKt.getCloud(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
