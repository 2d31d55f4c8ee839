package unnamed

internal class BindingElement(val delegate: BindingTarget) : ModifierNodeElement2<BindingNode>() {
    override fun create() = BindingNode(delegate)

    override fun update(node: BindingNode) {
        // When the node is already attached, the old delegate releases the node's current handle.
        if (node.isAttached) node.delegate.release(node.handle)
        node.delegate = delegate
    }

    override fun hashCode() = delegate.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BindingElement) return false
        // Identity, not equals, decides whether update runs.
        return delegate === other.delegate
    }
}
