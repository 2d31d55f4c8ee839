package unnamed;

/** compose-ui stringResource under ComposableBlock's holder name: the members of ComposeStringResources. */
public final class ResourceViews extends ComposeStringResources {
    private ResourceViews() {
    }
}
