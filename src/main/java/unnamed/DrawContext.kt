package unnamed

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.DrawContext as RealDrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope

/** The real DrawContext as the Java draw blocks read it: the size as a packed long (Java can't call its Size getter). */
class DrawContext(@JvmField val real: RealDrawContext) {
    fun getSize(): Long = real.size.packedValue

    companion object {
        private fun real(scope: Any): RealDrawScope = if (scope is UiDrawScope) scope.real else scope as RealDrawScope

        /** The draw context of a draw scope (the files' `scope.drawContext`). */
        @JvmStatic
        fun of(scope: Any): DrawContext = DrawContext(real(scope).drawContext)

        /** clipRect(left, top, right, bottom, clipOp) { block }: clipOp 0 is Difference, 1 Intersect; the clip ends with the block. */
        @JvmStatic
        fun clipRect(scope: Any, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int, block: Function0<*>) {
            real(scope).clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect) { block.invoke() }
        }
    }
}
