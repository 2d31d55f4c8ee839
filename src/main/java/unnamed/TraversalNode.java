package unnamed;

/** A node met in a descendant traversal (Compose's TraversableNode) and whether it is active. */
public abstract class TraversalNode {
    public boolean active;
}
