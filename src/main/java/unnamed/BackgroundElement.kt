/*
 * Describes a background modifier as an immutable element: create builds a fresh ly node from
 * color, brush and shape, and update copies the same values onto an existing node. Compose calls
 * update only when a new element is not equal to the old one, so equals and hashCode decide when a
 * node is refreshed.
 */
package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement

internal class BackgroundElement(
    val color: Long = df0.g,
    val brush: y20? = null,
    val shape: Shape
) : ModifierNodeElement<ly>() {
    override fun create(): ly {
        return ly().apply {
            this.s = this@BackgroundElement.color
            this.t = this@BackgroundElement.brush
            this.u = 1.0f
            this.v = this@BackgroundElement.shape
            // Both packed float halves are NaN, i.e. no size known yet
            this.w = 9205357640488583168L
        }
    }

    override fun update(node: ly) {
        node.s = color
        node.t = brush
        node.u = 1.0f
        // z24.t is called only when the shape really changes; an equal shape leaves it uncalled.
        if (node.v != shape) {
            node.v = shape
            z24.t(node)
        }
        wi.M(node)
    }

    override fun equals(other: Any?): Boolean {
        val otherElement = other as? BackgroundElement ?: return false
        // Equality covers color, brush and shape only, because the fourth value is always 1.0f.
        return ValueEquality.areEqual(color, otherElement.color) &&
                brush == otherElement.brush &&
                shape == otherElement.shape
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        // This constant is the same for every instance, so equal elements still hash alike.
        result = 31 * result + 1.0f.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
