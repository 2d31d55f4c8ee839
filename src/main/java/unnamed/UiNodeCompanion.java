package unnamed;

/** The layout node companion the node-emitting code touches before creating a node (see Constants.companion). */
public final class UiNodeCompanion {
    public static final ComposeSetters INSTANCE = Constants.DEFAULT_VALUE;

    private UiNodeCompanion() {
    }
}
