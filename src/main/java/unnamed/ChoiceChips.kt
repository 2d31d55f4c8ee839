@file:JvmName("ChoiceChips")

package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A choice among options as a chip (the DeviceState card's signals): label, icon, selected state. */
@Composable
fun ChoiceChip(label: String, selected: Boolean, onClick: Function0<Any?>, icon: IconResource?, modifier: Modifier?) {
    FilterChip(
        selected = selected,
        onClick = { onClick() },
        label = { Text(label) },
        modifier = modifier ?: Modifier,
        leadingIcon = icon?.let { { Icon(it.real, contentDescription = null) } },
    )
}
