/*
 * A modifier element holding one Value, whose node redraws only when an update brings a different
 * value.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw

private class CtxElement(val value: Value) : ModifierNodeElement<ValueNode>() {
    override fun create() = ValueNode().also { it.value = value }

    override fun update(node: ValueNode) {
        if (node.value != value) {
            node.invalidateDraw()
            node.value = value
        }
    }

    /**
     * Equality and hash depend only on value, so elements with equal values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CtxElement) return false
        return other.value == value
    }

    override fun hashCode(): Int = value.hashCode() * 31
}
