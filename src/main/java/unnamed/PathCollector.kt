package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath

/**
 * The path a builder describes (moveTo, lineTo, close, in a 0..1 square), kept across compositions: [render]
 * draws it, filled in the primary colour, into the given path at the width of its column.
 */
class PathCollector {
    @JvmField val items = ArrayList<PathNode>()

    fun moveTo(x: Float, y: Float) = items.add(PathNode.MoveTo(x, y))

    fun lineTo(x: Float, y: Float) = items.add(PathNode.LineTo(x, y))

    fun close() = items.add(PathNode.Close)

    @Composable
    fun render(path: Path) {
        val color = MaterialTheme.colorScheme.primary
        Canvas(Modifier.fillMaxWidth().aspectRatio(1f)) {
            path.reset()
            items.toPath(path)
            path.transform(androidx.compose.ui.graphics.Matrix().apply { scale(size.width, size.height) })
            drawPath(path, color)
        }
    }
}
