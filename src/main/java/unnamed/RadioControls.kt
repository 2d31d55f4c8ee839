package unnamed

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3 RadioButton(selected, onClick, modifier, enabled); defaults 4 modifier, 8 enabled; onClick is a Kotlin () -> Unit (R8 lambda object). */
@Composable
fun uiRadioButton(selected: Boolean, onClick: Any?, modifier: Modifier?, enabled: Boolean, defaults: Int) {
    RadioButton(
        selected = selected,
        onClick = (onClick as Function0<*>?)?.let { click -> { click.invoke(); Unit } },
        modifier = UiModifiers.unwrap(if (defaults and 4 != 0) null else modifier),
        enabled = defaults and 8 != 0 || enabled,
    )
}
