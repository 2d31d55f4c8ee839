/*
 * Element that creates a MapperNode holding the given mapper and writes that same mapper into an
 * existing node on update.
 */
package unnamed

internal class ValueNodeElement(@JvmField val value: ValueMapper) : DelegatingNode2() {
    override fun create(): UiNode = MapperNode().apply {
        mapper = value
    }

    override fun update(node: UiNode) {
        (node as MapperNode).mapper = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false

        val otherValue = other.value

        // Mappers are compared by identity, so a distinct but equal mapper counts as a change.
        if (value !== otherValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        return result
    }
}
