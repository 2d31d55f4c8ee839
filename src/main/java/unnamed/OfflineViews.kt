package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/** The notice that a feature needs the internet, as ComposeLambda4 variant 19 (a card) and 21 (a banner) restart it. */
object OfflineViews {
    /** A card with [content] while [feature] may go online, else with the notice that it needs the internet. */
    @JvmStatic
    @Composable
    fun card(feature: NetworkService, modifier: Modifier, content: Any?) {
        val settings = NetworkPreferences.settingsFlow.collectAsState().value as NetworkSettings
        Card(modifier.fillMaxWidth()) {
            if (settings.isEnabled(feature)) {
                ComposableHost.call(content, this, currentComposer, 0)
            } else {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.net_off_title, stringResource(feature.labelRes)), style = MaterialTheme.typography.bodyLarge)
                    Text(stringResource(R.string.net_off_body), style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}

/** ComposeLambda4 variant 21's banner. */
object OfflineBanner {
    /** A row with [icon] and the notice that [feature] needs the internet. */
    @JvmStatic
    @Composable
    fun banner(feature: NetworkService, icon: IconResource) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(realIcon(icon), null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.width(12.dp))
            Text(stringResource(R.string.net_off_title, stringResource(feature.labelRes)), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
