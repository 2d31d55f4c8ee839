package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space) under the files' names (SpacedArrangement, qv, BorderSpec, SpacedBy): built as
 * `new X(space, alignment)`, where the alignment lambda (kind 2: top / start) places nothing else,
 * so the real spacedBy(space) arranges.
 */
open class SpacedArrangement(space: Float, @JvmField val alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp),
    VerticalArrangement, HorizontalArrangement

open class qv(space: Float, alignment: Any?) : SpacedArrangement(space, alignment)

open class SpacedBy(space: Float, alignment: Any?) : SpacedArrangement(space, alignment)

open class BorderSpec(space: Float, alignment: Any?) : SpacedArrangement(space, alignment) {
    companion object {
        /** BorderStroke(width.dp, SolidColor(color)): the border some files build under this name. */
        @JvmStatic
        fun of(width: Float, color: Long): BorderStroke = border(width, color)
    }
}
