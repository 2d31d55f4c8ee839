package unnamed;

/** Holder of static helpers the files call on this name; the Compose runtime ones hand on to ComposableHost.remember (rememberComposableLambda). Other parts add theirs. */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableHost composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }

    /** The Boolean a state holds. */
    public static boolean readBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }
}
