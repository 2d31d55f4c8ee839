/*
 * Singleton element equal only to itself: it creates a fresh EmptyStateNode and leaves nodes
 * unchanged.
 */
package unnamed

internal object EmptyState : ModifierNodeElement2<EmptyStateNode>() {
    override fun equals(other: Any?) = other === this

    override fun createState() = EmptyStateNode()

    override fun applyState(node: EmptyStateNode) {}

    override fun hashCode() = 1019320052
}
