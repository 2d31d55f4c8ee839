package unnamed;

/** Holder of static helpers FormSectionsLambda calls on this name; remember hands on to ComposableHost.remember (rememberComposableLambda). Other parts add theirs. */
public final class UiFactories {
    private UiFactories() {
    }

    public static ComposableHost remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableHost.remember(key, block, composer);
    }

    /** The saved spot's Go icon for driving (SpotFormSectionsLambda). */
    public static IconResource defaultSpotIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.DirectionsCarKt.getDirectionsCar(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
