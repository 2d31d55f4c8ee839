package unnamed

import androidx.compose.ui.Modifier

/** BindingElement's node: holds the element's target and the handle the target releases on an update. */
class BindingNode(var delegate: BindingTarget) : Modifier.Node() {
    var handle: Any? = null
}

/** What BindingElement binds to: it releases the handle a node held. */
interface BindingTarget {
    fun release(handle: Any?)
}
