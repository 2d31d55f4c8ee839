/*
 * Builds an ElementNode from seven settings and, on update, compares the new settings with the
 * node's and writes only the fields that differ. A label change clears the node's cache. Any
 * difference copies the full configuration into the node's layout cache and marks it dirty. When
 * the node is attached, the same flags decide whether semantics, measurement and draw are
 * invalidated.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

/**
 * Modifier node element that creates and updates an [ElementNode].
 */
class CacheElement(
    val label: String,
    val style: TextStyle2,
    val shape: FontFamily.Resolver,
    val maxLines: Int,
    val enabled: Boolean,
    val minHeight: Int,
    val maxHeight: Int,
) : ModifierNodeElement2<ElementNode>() {

    override fun create(): ElementNode = ElementNode().also {
        it.label = label
        it.style = style
        it.shape = shape
        it.maxLines = maxLines
        it.enabled = enabled
        it.minHeight = minHeight
        it.maxHeight = maxHeight
    }

    override fun update(node: ElementNode) {
        val oldStyle = node.style
        // Reference-equal styles skip the draw-attribute comparison entirely.
        val layoutNeedsChange = style !== oldStyle && !style.spanStyle.hasSameDrawAttributes(oldStyle.spanStyle)
        val cacheInvalid = node.label != label
        if (cacheInvalid) {
            node.label = label
            node.cache = null
        }
        // Must run before node.style is reassigned, because it compares the node's previous style
        // with the new one.
        val needsRedraw = !node.style.hasSameLayout(style)
        node.style = style
        // The non-short-circuit or evaluates every term, so each differing field is still written
        // to the node after an earlier term is already true.
        val needsRelayout = needsRedraw or
            (node.maxHeight != maxHeight).also { if (it) node.maxHeight = maxHeight } or
            (node.minHeight != minHeight).also { if (it) node.minHeight = minHeight } or
            (node.enabled != enabled).also { if (it) node.enabled = enabled } or
            (node.shape != shape).also { if (it) node.shape = shape } or
            (node.maxLines != maxLines).also { if (it) node.maxLines = maxLines }
        if (cacheInvalid || needsRelayout) {
            // Copy the node's current configuration into its layout cache and mark it dirty.
            val layoutCache = node.layoutCache()
            layoutCache.label = node.label
            layoutCache.style = node.style
            layoutCache.shape = node.shape
            layoutCache.maxLines = node.maxLines
            layoutCache.enabled = node.enabled
            layoutCache.minHeight = node.minHeight
            layoutCache.maxHeight = node.maxHeight
            // Shifts the bits left by two and sets bit 1, so 1 becomes 6.
            layoutCache.stateBits = layoutCache.stateBits shl 2 or 2L
            layoutCache.markDirty()
        }
        if (node.isAttached) {
            // Semantics are refreshed on a label change, or on a draw-attribute change only when
            // the node already holds a semantics result.
            if (cacheInvalid || (layoutNeedsChange && node.semanticsResult != null)) SemanticsUtils.invalidateSemantics(node)
            if (cacheInvalid || needsRelayout) {
                ComposeUiUtils.invalidateMeasurement(node)
                WeatherUiHelpers.invalidateDraw(node)
            }
            if (layoutNeedsChange) WeatherUiHelpers.invalidateDraw(node)
        }
    }

    override fun equals(other: Any?): Boolean = this === other || other is CacheElement &&
        label == other.label &&
        style == other.style &&
        shape == other.shape &&
        maxLines == other.maxLines &&
        enabled == other.enabled &&
        minHeight == other.minHeight &&
        maxHeight == other.maxHeight
    /**
     * Mixes the same seven fields that equals compares, so equal elements always hash equally.
     */
    override fun hashCode(): Int {
        var hash = label.hashCode()
        fun mix(value: Int) {
            hash = hash * 31 + value
        }
        mix(style.hashCode())
        mix(shape.hashCode())
        mix(maxLines)
        mix(enabled.hashCode())
        mix(minHeight)
        mix(maxHeight)
        return hash * 31
    }
}
