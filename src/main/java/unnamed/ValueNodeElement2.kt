/*
 * Binds a ValueMapper to an MbTransformer node. create stores it, and update replaces it and calls
 * onTransformerChanged only when a different instance arrives. equals compares source by identity,
 * and hashCode follows source.
 */
package unnamed

internal class ValueNodeElement2(
    val source: ValueMapper,
) : ModifierNodeElement2() {
    override fun create(): MbTransformer =
        MbTransformer().also {
            it.transformer = source
        }

    override fun update(node: MbTransformer) {
        if (node.transformer !== source) {
            node.transformer = source
            node.onTransformerChanged()
        }
    }

    override fun hashCode(): Int = source.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement2) return false
        return other.source === source
    }
}
