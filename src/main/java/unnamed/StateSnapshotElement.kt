/*
 * Holds a key, scope and factory for a StateSnapshotNode, builds the node from all three and
 * copies all three onto it on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class StateSnapshotElement<S>(
    val key: HourlyEntryKey?,
    val scope: StateSnapshotScope,
    val factory: StateFactory<S>
) : ModifierNodeElement<StateSnapshotNode<S>>() {
    override fun create() =
        StateSnapshotNode(key, scope, factory)

    override fun update(node: StateSnapshotNode<S>) {
        node.key = key
        node.scope = scope
        node.factory = factory
    }

    // The factory is left out of the comparison.
    override fun equals(other: Any?): Boolean =
        other is StateSnapshotElement<*> && other.key == key && other.scope == scope

    /**
     * Folds the factory, key and scope together with the multiplier 31, and a null key adds 0.
     */
    override fun hashCode(): Int =
        (factory.hashCode() * 31 + (key?.hashCode() ?: 0)) * 31 + scope.hashCode()
}
