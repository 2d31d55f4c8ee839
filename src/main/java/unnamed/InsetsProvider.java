package unnamed;

/** androidx TraversableNode under the files' name: getKey() is the traverse key. */
public interface InsetsProvider extends androidx.compose.ui.node.TraversableNode {
    Object getKey();

    @Override
    default Object getTraverseKey() {
        return getKey();
    }
}
