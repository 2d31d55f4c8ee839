package unnamed

import androidx.compose.ui.Modifier

/** AnchorPairElement's node: a plain holder of the element's two callbacks, which create/update set. */
class AnchorPairNode : Modifier.Node() {
    var first: ValueMapper? = null
    var second: ValueMapper? = null
}
