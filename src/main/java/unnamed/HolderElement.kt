/*
 * Links its o20 node to an n20 holder; on update, j is called on the old holder's a, then b on the
 * new one's, and s is reassigned last.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class HolderElement(
    val holder: n20
) : ModifierNodeElement<o20>() {

    override fun create(): o20 = o20().apply {
        this.s = this@HolderElement.holder
    }

    override fun update(node: o20) {
        node.s?.let { oldHolder ->
            oldHolder.a.j(node)
        }
        holder.a.b(node)
        node.s = holder
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HolderElement) return false
        // Equality, and so whether update runs, depends on the holder alone.
        return holder == other.holder
    }

    override fun hashCode(): Int = holder.hashCode()
}
