package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * Compose's HapticFeedback (the value of LocalHapticFeedback) under the names the screens cast it to;
 * the int is the feedback type the files pass (0 long press, 6 context click).
 */
class Extensions(@JvmField val feedback: HapticFeedback) : AppNavigator {
    fun update(type: Int) = feedback.performHapticFeedback(HapticFeedbackType(type))

    fun perform(type: Int) = update(type)

    fun sendEvent(type: Int) = update(type)

    fun select(type: Int) = update(type)

    companion object {
        /** Wraps the HapticFeedback read from LocalNavigator. */
        @JvmStatic
        fun of(feedback: Any?): Extensions = Extensions(feedback as HapticFeedback)
    }
}
