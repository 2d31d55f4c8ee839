package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/**
 * The undo bar's (ComposeHelpers.renderUndoSnackbar) callbacks. onTimeout pauses the countdown while it is given
 * true: kind 9 is the bar's DisposableEffect (leaving the screen resumes it), kind 10 its focus listener (the
 * countdown waits while the bar holds focus), kind 0 its semantics (a polite live region, so the message is read out).
 */
class UndoBarCallback(private val onTimeout: ValueMapper?, private val kind: Byte) : ValueMapper {
    override fun map(value: Any?): Any? = when (kind.toInt()) {
        9 -> object : DisposableEffectResult {
            override fun dispose() {
                onTimeout!!.map(false)
            }
        }
        10 -> onTimeout!!.map((value as FocusState).isFocused)
        else -> (value as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
    }
}

/** The undo bar's focus modifiers. */
object UndoBarModifiers {
    @JvmStatic
    fun onFocusChanged(modifier: Modifier, onChanged: ValueMapper): UiModifiers =
        UiModifiers.wrap(UiModifiers.unwrap(modifier).onFocusChanged { onChanged.map(it) })

    @JvmStatic
    fun focusable(modifier: Modifier, enabled: Boolean, interactionSource: Any?): UiModifiers =
        UiModifiers.wrap(UiModifiers.unwrap(modifier).focusable(enabled, interactionSource as MutableInteractionSource?))
}
