/*
 * Creates a SourceNode for its source; equal only to itself, hashed by source.
 */
package unnamed

class SourceNodeElement(val source: ModifierSource) :
    ModifierNodeElement2<SourceNode>() {

    override fun create(): SourceNode = SourceNode(source)

    override fun hashCode(): Int = source.hashCode()

    override fun equals(other: Any?): Boolean {
        return other === this
    }
}
