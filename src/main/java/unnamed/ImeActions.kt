@file:JvmName("ImeActions")

package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction

/** ImeAction's code as the files use it (None 0, Default 1, Go 2, Search 3, Send 4, Previous 5, Next 6, Done 7). */
fun imeActionCode(imeAction: ImeAction): Int = when (imeAction) {
    ImeAction.None -> 0
    ImeAction.Default -> 1
    ImeAction.Go -> 2
    ImeAction.Search -> 3
    ImeAction.Send -> 4
    ImeAction.Previous -> 5
    ImeAction.Next -> 6
    ImeAction.Done -> 7
    else -> 1
}

/** FocusManager.moveFocus for Java (FocusDirection is a value class): Next = 1, Previous = 2 (the real codes). */
fun moveFocus(focusManager: FocusManager, direction: Int): Boolean = focusManager.moveFocus(
    when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        7 -> FocusDirection.Enter
        8 -> FocusDirection.Exit
        else -> throw IllegalArgumentException("invalid FocusDirection $direction")
    }
)

/**
 * The real KeyboardActionScope for Java, whose defaultKeyboardAction takes the ImeAction value class:
 * Java subclasses override defaultAction(int code) instead.
 */
abstract class ImeActionScope : KeyboardActionScope {
    abstract fun defaultAction(imeAction: Int)

    override fun defaultKeyboardAction(imeAction: ImeAction) {
        defaultAction(imeActionCode(imeAction))
    }
}
