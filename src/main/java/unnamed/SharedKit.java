package unnamed;

/** Holder of static helpers the files call on this name; the Compose runtime ones hand on to the real runtime (rememberComposableLambda, BackHandler). Other parts add theirs. */
public final class SharedKit {
    private SharedKit() {
    }

    public static ComposableHost composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }

    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Effects.backHandler(enabled, onBack, composer, changed, defaults);
    }
}
