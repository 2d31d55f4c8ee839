package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** A home click (kind 6 the search bar, 7 a labelled icon button, 8 the search bar's voice button): a haptic tick, then onClick. */
class Handler(@JvmField val navigator: HapticFeedback, @JvmField val onClick: Action, @JvmField val kind: Byte) : ActionCallback {
    override fun invoke(): Any {
        navigator.performHapticFeedback(HapticFeedbackType.ContextClick)
        onClick.invoke()
        return Unit
    }
}
