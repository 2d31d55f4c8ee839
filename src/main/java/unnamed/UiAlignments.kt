/*
 * Wraps Compose alignments and arrangements in classes that also carry the program's own
 * interfaces, forwarding every member to the wrapped value by Kotlin delegation; each wrapper
 * compares and hashes by that value.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/* The real alignments and arrangements under the type names the files declare them with; each hands every member on. */

class UiVertical(@JvmField val real: Alignment.Vertical) : VerticalAlignment, c00, ButtonShape, Alignment.Vertical by real {
    /**
     * Equal only to the same wrapper class around an equal value: a UiAlignment or a bare
     * Alignment.Vertical holding that value is not equal.
     */
    override fun equals(other: Any?) = other is UiVertical && other.real == real
    /**
     * Matches equals, so sets and map keys treat two wrappers of one value as one.
     */
    override fun hashCode() = real.hashCode()
}

class UiHorizontal(@JvmField val real: Alignment.Horizontal) : HorizontalAlignment, HorizontalAlign, Alignment.Horizontal by real {
    override fun equals(other: Any?) = other is UiHorizontal && other.real == real
    override fun hashCode() = real.hashCode()
}

class UiAlignment(@JvmField val real: Alignment) : Alignment by real {
    override fun equals(other: Any?) = other is UiAlignment && other.real == real
    override fun hashCode() = real.hashCode()
}

class UiVerticalArrangement(@JvmField val real: Arrangement.Vertical) : VerticalArrangement, VerticalSpacing, Arrangement.Vertical by real {
    override fun equals(other: Any?) = other is UiVerticalArrangement && other.real == real
    override fun hashCode() = real.hashCode()
}

class UiHorizontalArrangement(@JvmField val real: Arrangement.Horizontal) : HorizontalArrangement, RowArrangement, Arrangement.Horizontal by real {
    override fun equals(other: Any?) = other is UiHorizontalArrangement && other.real == real
    override fun hashCode() = real.hashCode()
}

/**
 * HorizontalOrVertical serves both directions, so this one wrapper takes the vertical and
 * horizontal arrangement interfaces together.
 */
class UiArrangement(@JvmField val real: Arrangement.HorizontalOrVertical) : VerticalArrangement, VerticalSpacing, HorizontalArrangement,
    Arrangement.HorizontalOrVertical by real {
    override fun equals(other: Any?) = other is UiArrangement && other.real == real
    override fun hashCode() = real.hashCode()
}
