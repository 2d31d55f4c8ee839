package unnamed;

/** Kind 2: an AnimatedVisibility's content that draws the given details composable (ComposeContentLambda kind 13). */
public final class ContentWrapperLambda implements ComposableContent {
    public final ComposableHost details;

    public ContentWrapperLambda(ComposableHost details, byte kind) {
        this.details = details;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        details.invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
