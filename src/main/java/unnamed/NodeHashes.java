package unnamed;

/** A layout node's composite key hash, set like any node value (see LayoutHelpers). */
public final class NodeHashes {
    private NodeHashes() {
    }

    public static void setKeyHash(int hash, Object composer, kotlin.jvm.functions.Function2 setter, Object sameComposer) {
        LayoutHelpers.setKeyHash(hash, composer, setter, sameComposer);
    }
}
