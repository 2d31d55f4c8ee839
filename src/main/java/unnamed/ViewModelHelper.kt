/*
 * Gives Java callers a composable that animates a child in and out along a shared Transition,
 * deciding visibility from the transition's state through the visible predicate.
 */
@file:JvmName("ViewModelHelper")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Transition.AnimatedVisibility as the files restart it (ScreenContent): content gets the AnimatedVisibilityScope. */
@Composable
fun <T> renderScreen(
    transition: Transition<T>,
    visible: (T) -> Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandIn(),
    exit: ExitTransition = shrinkOut() + fadeOut(),
    content: ComposableHost,
) {
    // The modifier is unwrapped by UiModifiers before use; the content gets this
    // AnimatedVisibilityScope and the current composer with changed flags 0.
    transition.AnimatedVisibility(visible, UiModifiers.unwrap(modifier), enter, exit) { content.invoke(this, currentComposer, 0) }
}
