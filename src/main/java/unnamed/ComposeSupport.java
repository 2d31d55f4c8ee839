package unnamed;

/** Holder of static helpers the files call on this name; the Compose runtime ones hand on to Effects (LaunchedEffect, DisposableEffect). Other parts add theirs. */
public final class ComposeSupport {
    /** Cache of an icon the files build on first use (null until then). */
    public static IconResource boltIcon;
    private ComposeSupport() {
    }

    public static void launchedEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** Modifier.background(color, shape) with the colour packed in a long. */
    public static <T extends androidx.compose.ui.Modifier> T background(androidx.compose.ui.Modifier m, long color, androidx.compose.ui.graphics.Shape shape) {
        return StateBuilder.background(m, UiVectorsKt.solidBrush(color), shape, 0);
    }

    /** Composer.materialize(modifier) (zg.C). */
    public static <T extends androidx.compose.ui.Modifier> T materializeModifier(Object composer, androidx.compose.ui.Modifier modifier) {
        return zg.C(composer, modifier);
    }
}
