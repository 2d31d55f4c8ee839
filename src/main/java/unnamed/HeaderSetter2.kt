package unnamed

import androidx.compose.ui.focus.FocusRequester

/** An Action on a captured value; kind 16 (the plan editor's title row) puts the focus on the field of its FocusRequester. */
class HeaderSetter2(@JvmField val value: Any?, @JvmField val kind: Byte) : Action {
    override fun invoke(): Any {
        (value as FocusRequester).requestFocus()
        return Unit
    }
}
