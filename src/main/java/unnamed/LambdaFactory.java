package unnamed;

/** Holder of static helpers the files call on this name; the Compose runtime ones hand on to ComposableHost.remember (rememberComposableLambda). Other parts add theirs. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableHost rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }

    public static ComposableHost composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }

    /** The same rememberComposableLambda under its short name (PlanUiHelpers). */
    public static ComposableHost G(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }
}
