package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/** Compose's ModifierNodeElement under its shrunk name: g() is create(), h(node) is update(node). */
abstract class vx2<N : Modifier.Node> : ModifierNodeElement<N>() {
    abstract fun g(): N

    abstract fun h(node: N)

    override fun create(): N = g()

    override fun update(node: N) = h(node)
}
