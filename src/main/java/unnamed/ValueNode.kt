package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/**
 * The node of ValueElement.kt's element: it holds the sun event the element hands it, and the
 * element redraws it when the event changes. What it draws for each event is in no file, so it is
 * a pass-through: it draws the content as it is, and is not the sun event's drawing.
 */
class ValueNode : Modifier.Node(), DrawModifierNode {
    lateinit var value: Value

    override fun ContentDrawScope.draw() {
        drawContent()
    }
}
