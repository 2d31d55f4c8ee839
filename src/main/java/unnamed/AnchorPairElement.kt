/*
 * Wraps two nullable ValueMapper references as a modifier element: create builds an AnchorPairNode
 * that holds them, and update copies them onto a node that already exists.
 */
package unnamed

class AnchorPairElement(val first: ValueMapper?, val second: ValueMapper?) :
    ModifierNodeElement2<AnchorPairNode>() {
    override fun create() = AnchorPairNode().apply {
        this.first = this@AnchorPairElement.first
        this.second = this@AnchorPairElement.second
    }

    override fun update(node: AnchorPairNode) {
        node.first = first
        node.second = second
    }

    /**
     * The mappers are compared by reference, so two distinct mappers that are equal still make the
     * elements unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchorPairElement) return false
        if (first !== other.first) return false
        return second === other.second
    }

    override fun hashCode(): Int = 31 * (first?.hashCode() ?: 0) + (second?.hashCode() ?: 0)
}
