package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** The real draw scope under the files' DrawScope name; drawContent only where the real one is a ContentDrawScope. */
class UiDrawScope(@JvmField val real: RealDrawScope) : DrawUtils {
    override fun drawContent() = (real as ContentDrawScope).drawContent()

    override fun getLayoutDirection(): LayoutDirection = real.layoutDirection

    override fun toPx(dp: Float): Float = with(real) { Dp(dp).toPx() }
}

/** Modifier.drawWithContent / drawBehind with a Java draw block (a kotlin Function1 getting a UiDrawScope). */
object UiDraw {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Modifier> drawWithContent(modifier: Modifier, block: Any): T =
        UiModifiers.wrap(UiModifiers.unwrap(modifier).drawWithContent { (block as Function1<Any?, Any?>).invoke(UiDrawScope(this)) })

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Modifier> drawBehind(modifier: Modifier, block: Any): T =
        UiModifiers.wrap(UiModifiers.unwrap(modifier).drawBehind { (block as Function1<Any?, Any?>).invoke(UiDrawScope(this)) })
}
