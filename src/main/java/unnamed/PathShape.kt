package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

/**
 * compose-ui's AndroidPath (a Path over an android.graphics.Path) with its Offset-taking
 * members open to Java on packed offsets; everything hands on to the real AndroidPath.
 */
class PathShape(internalPath: android.graphics.Path) : Path by AndroidPath(internalPath) {
    /** Path.translate(Offset(packed)). */
    fun translate(packed: Long) = translate(Offset(packed))

    companion object {
        /** target.addPath(shape) at Offset.Zero. */
        @JvmStatic
        fun append(target: PathShape, shape: PathShape) = target.addPath(shape)
    }
}
