package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * A tap on one letter of the letter index (PlannerCalendarLambda kind 6 builds one a letter): a light tick, then the
 * letter goes to [onLetterSelected].
 */
class LetterClickAction(private val haptics: HapticFeedback, private val onLetterSelected: cp1, private val letter: Char) : ap1 {
    override fun b(): Any {
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onLetterSelected.f(letter)
        return kotlin.Unit
    }
}
