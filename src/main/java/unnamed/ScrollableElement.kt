/*
 * Modifier element that creates a ScrollableNode and copies the enabled flag and source lambda
 * onto it on update. It also builds a NodeConfig for ConfigProvider.
 */
package unnamed

class ScrollableElement(val source: (NodeConfig) -> Unit, val enabled: Boolean) :
    ModifierNodeElement2<ScrollableNode>(), ConfigProvider {

    override fun buildConfig(): NodeConfig {
        val config = NodeConfig()
        // `enabled` is set before `source` runs, so the lambda can override it.
        config.enabled = enabled
        source(config)
        return config
    }

    override fun create(): ScrollableNode {
        return ScrollableNode(source, enabled, false)
    }

    override fun update(node: ScrollableNode) {
        node.enabled = enabled
        node.source = source
    }

    override fun hashCode() = 31 * enabled.hashCode() + source.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollableElement) return false
        // The lambda is compared by identity, so a new lambda instance counts as a change and
        // triggers `update`.
        return enabled == other.enabled && source === other.source
    }
}
