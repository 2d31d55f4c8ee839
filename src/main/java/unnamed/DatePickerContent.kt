@file:JvmName("DatePickerContent")

package unnamed

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * material3's DatePicker(state, modifier, dateFormatter, colors, title, headline, showModeToggle, focusRequester) as
 * ComposableLambda kind 3 restarts it; a title or headline not given is the picker's own. The build's FocusState is a
 * focus-properties object, not a requester: the picker keeps its own.
 */
@Composable
@JvmName("show")
fun DatePickerShow(state: DatePickerState, modifier: Modifier? = null, formatter: MotionSpec? = null, colors: TransitionSpec? = null,
    title: Function2<*, *, *>? = null, headline: Function2<*, *, *>? = null, showModeToggle: Boolean = true, focus: FocusState? = null) {
    val dateFormatter = formatter?.real ?: remember { DatePickerDefaults.dateFormatter() }
    val pickerColors = colors?.real ?: DatePickerDefaults.colors()
    val m = UiModifiers.unwrap(modifier)
    when {
        title != null && headline != null -> DatePicker(state, m, dateFormatter, pickerColors, { ComposableHost.call(title, currentComposer, 0) },
            { ComposableHost.call(headline, currentComposer, 0) }, showModeToggle)
        title != null -> DatePicker(state, m, dateFormatter, pickerColors, title = { ComposableHost.call(title, currentComposer, 0) }, showModeToggle = showModeToggle)
        headline != null -> DatePicker(state, m, dateFormatter, pickerColors, headline = { ComposableHost.call(headline, currentComposer, 0) }, showModeToggle = showModeToggle)
        else -> DatePicker(state, m, dateFormatter, pickerColors, showModeToggle = showModeToggle)
    }
}
