package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom) in dp under the files' names (ContentPadding, te3, PaddingBox, ButtonPadding). */
open class ContentPadding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

open class te3(start: Float, top: Float, end: Float, bottom: Float) : ContentPadding(start, top, end, bottom)

open class PaddingBox(start: Float, top: Float, end: Float, bottom: Float) : ContentPadding(start, top, end, bottom)

open class ButtonPadding(start: Float, top: Float, end: Float, bottom: Float) : ContentPadding(start, top, end, bottom)

/**
 * A name the files use two ways: `new PaddingSpec(space, alignment)` is a spaced arrangement (see
 * SpacedArrangement), `new PaddingSpec(start, top, end, bottom)` a PaddingValues.
 */
class PaddingSpec private constructor(space: Float, alignment: Any?, padding: PaddingValues) :
    SpacedArrangement(space, alignment), PaddingValues by padding {
    constructor(space: Float, alignment: Any?) : this(space, alignment, PaddingValues(0.dp))
    constructor(start: Float, top: Float, end: Float, bottom: Float) :
        this(0f, null, PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
}
