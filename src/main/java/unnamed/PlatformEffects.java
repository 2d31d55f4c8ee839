package unnamed;

/** Holder of static helpers the files call on this name; the Compose runtime ones hand on to Effects (DisposableEffect). Other parts add theirs. */
public final class PlatformEffects {
    private PlatformEffects() {
    }

    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }
}
