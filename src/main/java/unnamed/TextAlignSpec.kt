package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow

/** androidx MutableInteractionSource under the files' name (the interactionSource of clickables and indications). */
class TextAlignSpec(@JvmField val real: MutableInteractionSource = MutableInteractionSource()) : MutableInteractionSource by real {
    /** interactions, as the files read it. */
    @JvmField val events: Flow<Interaction> = real.interactions
}
