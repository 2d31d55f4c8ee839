package unnamed

import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

/** Compose's LayoutAwareModifierNode for Java: c(size) is onRemeasured, size packed as width << 32 | height. */
interface LayoutAwareNode : LayoutAwareModifierNode {
    fun c(size: Long) {}

    override fun onRemeasured(size: IntSize) = c((size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL))
}
