@file:JvmName("ToggleMotion")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/**
 * AnimatedVisibility over the app's TransitionState (ToggleComponentsKt.AnimatedToggle): a real MutableTransitionState follows
 * its target, and its current state and whether it still runs are written back, so TransitionState.isSettled() tells when
 * the change is done.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun toggleVisibility(state: TransitionState, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any) {
    val real = remember { MutableTransitionState(state.current.value as Boolean) }
    real.targetState = state.target.value as Boolean
    val current = real.currentState
    val running = !real.isIdle
    SideEffect {
        state.current.value = current
        state.inProgress.value = running
    }
    AnimatedVisibility(real, enter = enter, exit = exit, label = label ?: "AnimatedVisibility") {
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
    }
}
