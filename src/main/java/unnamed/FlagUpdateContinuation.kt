/*
 * Returns a suspend block that runs with a coroutine scope. The secondary constructor used decides
 * what the block does: each one stores a kind code and fills only the fields that kind reads,
 * leaving the others null. invoke switches on that code. Kind 0 compares an active signal with the
 * value remembered from the last run, kind 1 suspends on an animation before calling back, and
 * kind 2 finishes a stored press and clears it.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * One of three effects, picked by the constructor used:
 * - fires the callback when the flag turns on while a stage is selected;
 * - animates to 1 or 0, then fires the callback;
 * - ends a pending press with a release or a cancel interaction.
 */
class FlagUpdateContinuation private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val active: Boolean,
    private val callback: ActionCallback?,
    private val wasActive: MutableState<Boolean>?,
    private val selectedStage: MutableState<Stage?>?,
    private val animatable: Animatable<Float, AnimationVector1D>?,
    private val spec: AnimationSpec<Float>?,
    private val pressState: MutableState<PressInteraction.Press?>?,
    private val interactionSource: MutableInteractionSource?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 2: released true emits a Release and false emits a Cancel. The press state is cleared,
     * so a second run emits nothing.
     */
    constructor(
        pressState: MutableState<PressInteraction.Press?>,
        released: Boolean,
        interactionSource: MutableInteractionSource?
    ) : this(2, released, false, null, null, null, null, null, pressState, interactionSource)

    /**
     * Kind 1: expanded true animates to 1f and false animates to 0f.
     */
    constructor(
        animatable: Animatable<Float, AnimationVector1D>,
        expanded: Boolean,
        spec: AnimationSpec<Float>,
        callback: ActionCallback
    ) : this(1, expanded, false, callback, null, null, animatable, spec, null, null)

    /**
     * Kind 0: suppressed is kept in flag, and while it is true the callback never fires, even when
     * active turns on.
     */
    constructor(
        active: Boolean,
        suppressed: Boolean,
        callback: ActionCallback,
        wasActive: MutableState<Boolean>,
        selectedStage: MutableState<Stage?>
    ) : this(0, suppressed, active, callback, wasActive, selectedStage, null, null, null, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // These non-null assertions depend on the kind-0 constructor having supplied
                // wasActive and selectedStage.
                val state = wasActive!!
                // Only a change from off to on counts.
                val turnedOn = active && !state.value
                // The value is stored on every run, whether or not the callback fires, so the next
                // run compares against it. For example, runs with active false, true, true fire at
                // most once, on the second run.
                state.value = active
                if (turnedOn && selectedStage!!.value != null && !flag) {
                    callback!!.run()
                }
            }
            1 -> {
                // animateTo suspends until the animation ends, so the callback runs only
                // afterwards. If the animation is interrupted, animateTo throws and the callback
                // is skipped.
                animatable!!.animateTo(if (flag) 1f else 0f, spec!!)
                callback!!.run()
            }
            else -> {
                val state = pressState!!
                val press = state.value
                // A null value means no press is pending, so nothing is emitted.
                if (press != null) {
                    val interaction: Interaction =
                        if (flag) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                    // Without an interaction source the emit is skipped, but the press is still
                    // cleared.
                    interactionSource?.emit(interaction)
                    state.value = null
                }
            }
        }
    }
}
