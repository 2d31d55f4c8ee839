package unnamed;

/** Holder of static helpers the files call on this name; provide hands on to the real CompositionLocalProvider. Other parts add theirs. */
public final class LocalProviders {
    private LocalProviders() {
    }

    /** BorderStroke(width.dp, color): ProposalCard's outline. */
    public static androidx.compose.foundation.BorderStroke border(float width, long color) {
        return BorderSpec.of(width, color);
    }

    /** CompositionLocalProvider. */
    public static void provide(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static void provide(androidx.compose.runtime.ProvidedValue[] values, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static void provideAll(androidx.compose.runtime.ProvidedValue[] values, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
