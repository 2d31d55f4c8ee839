@file:JvmName("SettingsUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A settings row (ArgsInvoker kind 4 restarts it): its title, the second string under it and the third at its end; a tap runs
 * onClick. The mapper is handed in by the call; the row's drawing does not use it.
 */
@Composable
fun settingsItem(title: String, summary: String, value: String, onClick: Action, mapper: Mapper) {
    ListItem(headlineContent = { Text(title) }, modifier = Modifier.clickable { onClick.invoke() },
        supportingContent = { Text(summary) }, trailingContent = { Text(value) })
}
