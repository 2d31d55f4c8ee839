/*
 * Describes a size-bounds modifier node for Compose. create and update copy the same five settings
 * onto the node, and equals and hashCode cover all five, so an unchanged element compares equal to
 * the one it replaces.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

internal class SizeModifierElement(
    val minWidth: Dp = Dp.Unspecified,
    val minHeight: Dp = Dp.Unspecified,
    val maxWidth: Dp = Dp.Unspecified,
    val maxHeight: Dp = Dp.Unspecified,
    val enforceIncoming: Boolean
) : ModifierNodeElement<IntrinsicSizeModifier>() {
    /**
     * Bounds are passed on as raw floats, so an unset bound (Dp.Unspecified) arrives as NaN.
     * enforceIncoming is stored in the node's inverted flag.
     */
    override fun create() = IntrinsicSizeModifier().also {
        it.minWidth = minWidth.value
        it.minHeight = minHeight.value
        it.maxWidth = maxWidth.value
        it.maxHeight = maxHeight.value
        it.inverted = enforceIncoming
    }

    /**
     * Overwrites every field on a reused node, so no bound from the previous element survives.
     */
    override fun update(node: IntrinsicSizeModifier) {
        node.minWidth = minWidth.value
        node.minHeight = minHeight.value
        node.maxWidth = maxWidth.value
        node.maxHeight = maxHeight.value
        node.inverted = enforceIncoming
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeModifierElement) return false
        return minWidth == other.minWidth &&
            minHeight == other.minHeight &&
            maxWidth == other.maxWidth &&
            maxHeight == other.maxHeight &&
            enforceIncoming == other.enforceIncoming
    }

    override fun hashCode(): Int {
        var result = minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + enforceIncoming.hashCode()
        return result
    }
}
