/*
 * Holds seven display settings for a modifier node. create builds an ElementNode from them and
 * update copies them into an existing node in the same order. equals and hashCode decide when two
 * elements count as the same.
 */
package unnamed

internal class NodeElement(
    val shape: TextAlignSpec?,
    val background: Factory?,
    val enabled: Boolean,
    val selected: Boolean,
    val text: String?,
    val insets: InsetsDefaults?,
    val indication: Action,
) : ModifierNodeElement2<ElementNode>() {
    override fun create() = ElementNode(shape, background, enabled, selected, text, insets, indication)
    override fun update(node: ElementNode) {
        node.updateFrom(shape, background, enabled, selected, text, insets, indication)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this::class != other::class) return false
        other as NodeElement
        // indication is compared by identity and the rest by equals, so two distinct but equal
        // Action objects make elements unequal.
        return !(shape != other.shape) &&
            !(background != other.background) &&
            !(enabled != other.enabled) &&
            !(selected != other.selected) &&
            !(text != other.text) &&
            !(insets != other.insets) &&
            !(indication !== other.indication)
    }
    override fun hashCode(): Int {
        var hc = shape?.hashCode() ?: 0
        hc = 31 * hc + (background?.hashCode() ?: 0)
        hc = 31 * hc + enabled.hashCode()
        hc = 31 * hc + selected.hashCode()
        hc = 31 * hc + (text?.hashCode() ?: 0)
        // Only insets.value is hashed, while equals compares insets as a whole, so equal insets
        // must have equal values for hashing to stay consistent.
        hc = 31 * hc + (insets?.let { it.value.hashCode() } ?: 0)
        hc = 31 * hc + indication.hashCode()
        return hc
    }
}
