@file:JvmName("UiKit")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The page headers ArgsInvoker kinds 0 to 2 restart: a row across the page with a leading button, the state's title and a
 * trailing button. onAction (a source mapper) is handed in by the calls but no header's drawing uses it.
 */

/** The search page's header: back, the title, and a voice button (the mic while listening) that asks for a search. */
@Composable
fun searchHeader(layout: PageLayout, onAction: Mapper, onSearchRequest: Action, voice: VoiceRecognitionState, onNavigateBack: Action) {
    HeaderRow(layout, Icons.AutoMirrored.Filled.ArrowBack, onNavigateBack, voice.title, if (voice.listening) Icons.Filled.Mic else Icons.Filled.Search,
        onSearchRequest)
}

/** The app drawer's header: the apps button, the title, and search. */
@Composable
fun appDrawerHeader(layout: PageLayout, onAction: Mapper, onAppClick: Action, state: AppDrawerHeaderState, onSearchClick: Action) {
    HeaderRow(layout, Icons.Filled.Apps, onAppClick, state.title, Icons.Filled.Search, onSearchClick)
}

/** The quick settings' header: back, the title, and settings. */
@Composable
fun quickSettingsHeader(layout: PageLayout, onAction: Mapper, onNavigateBack: Action, state: QuickSettingsHeaderState, onSettingsClick: Action) {
    HeaderRow(layout, Icons.AutoMirrored.Filled.ArrowBack, onNavigateBack, state.title, Icons.Filled.Settings, onSettingsClick)
}

@Composable
private fun HeaderRow(layout: Modifier, leading: ImageVector, onLeading: Action, title: String, trailing: ImageVector, onTrailing: Action) {
    Row(UiModifiers.unwrap(layout).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton({ onLeading.invoke() }) { Icon(leading, contentDescription = null) }
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        IconButton({ onTrailing.invoke() }) { Icon(trailing, contentDescription = null) }
    }
}
