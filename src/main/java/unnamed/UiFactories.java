package unnamed;

/** Holder of static helpers FormSectionsLambda calls on this name; remember hands on to ComposableHost.remember (rememberComposableLambda). Other parts add theirs. */
public final class UiFactories {
    private UiFactories() {
    }

    public static ComposableHost remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }
}
