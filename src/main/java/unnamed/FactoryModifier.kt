package unnamed

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ModifierNodeElement

/**
 * foundation's indication element (Modifier.indication) over the files' indication [Factory]: its node
 * delegates to what the factory creates for the interaction source, and re-creates it on update.
 */
class FactoryModifier(private val source: TextAlignSpec, private val factory: Factory) :
    ModifierNodeElement<FactoryModifier.Node>() {
    override fun create() = Node(factory.create(source))

    override fun update(node: Node) = node.replace(factory.create(source))

    override fun equals(other: Any?) =
        this === other || (other is FactoryModifier && source == other.source && factory == other.factory)

    override fun hashCode() = 31 * source.hashCode() + factory.hashCode()

    class Node(created: DefaultCallbacks) : DelegatingNode() {
        private var current: DelegatableNode? = (created as? DelegatableNode)?.let { delegate(it) }

        fun replace(created: DefaultCallbacks) {
            current?.let { undelegate(it) }
            current = (created as? DelegatableNode)?.let { delegate(it) }
        }
    }
}
