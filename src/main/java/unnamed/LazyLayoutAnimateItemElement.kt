/*
 * Modifier element that carries a placement spec and a fade-out spec to an AnimateItemNode,
 * setting both when it creates the node and again on update. Equality and hashCode both cover the
 * two specs, so an element with equal specs counts as unchanged.
 */
package unnamed

class LazyLayoutAnimateItemElement(
    placementSpec: CacheKey?, val fadeOutSpec: CacheKey
) : ModifierNodeElement2<AnimateItemNode>() {
    val placementSpec: FadeSpec? = placementSpec

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is LazyLayoutAnimateItemElement) {
                if (placementSpec == other.placementSpec && fadeOutSpec.equals(other.fadeOutSpec)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun create(): AnimateItemNode {
        return AnimateItemNode().also { node ->
            node.placementSpec = placementSpec

            node.fadeOutSpec = fadeOutSpec
        }
    }

    override fun update(node: AnimateItemNode) {
        node.placementSpec = placementSpec

        node.fadeOutSpec = fadeOutSpec
    }

    override fun hashCode(): Int {
        val placementSpec = this.placementSpec
        // Example: a null placement spec contributes 0, so the hash is just the fade-out spec's
        // hash.
        val hash = (placementSpec?.hashCode() ?: 0) * 31
        return fadeOutSpec.hashCode() + hash
    }

    override fun toString(): String {
        // fadeInSpec is always printed as null because no fade-in spec is held.
        return "LazyLayoutAnimateItemElement(fadeInSpec=null, placementSpec=$placementSpec, fadeOutSpec=$fadeOutSpec)"
    }
}
