package unnamed;

/** The layout node companion the node-emitting code touches before creating a node (see Constants.companion). */
public final class NodeCompanion {
    public static final ComposeSetters INSTANCE = Constants.DEFAULT_VALUE;

    private NodeCompanion() {
    }
}
