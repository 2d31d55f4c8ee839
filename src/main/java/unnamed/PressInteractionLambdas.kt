package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The two blocks SnapshotCollector (a text field's press filter) launches around a press. The
 * start cancels a press left over from before, then emits a press at the packed position (x in
 * the high 32 bits, y in the low) and keeps it; the end emits the kept press's Release, or its
 * Cancel when the press was not released, and clears it.
 */
class PressStartLambda(
    val pressed: MutableState<PressInteraction.Press?>,
    val position: Long,
    val interactions: MutableInteractionSource,
    completion: Continuation<Any?>?,
    arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressed.value?.let { old ->
            interactions.emit(PressInteraction.Cancel(old))
            pressed.value = null
        }
        val press = PressInteraction.Press(Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt())))
        interactions.emit(press)
        pressed.value = press
    }
}

class PressEndLambda(
    val pressed: MutableState<PressInteraction.Press?>,
    val released: Boolean,
    val interactions: MutableInteractionSource,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressed.value?.let { old ->
            interactions.emit(if (released) PressInteraction.Release(old) else PressInteraction.Cancel(old))
            pressed.value = null
        }
    }
}
