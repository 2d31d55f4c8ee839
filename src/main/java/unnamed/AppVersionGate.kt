package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.sepamo.app.R
import kotlinx.coroutines.flow.MutableStateFlow

/** Remembers that the server turned this app version down (HTTP 426 Upgrade Required). */
object AppVersionGate {
    @JvmField
    val updateRequired = MutableStateFlow(false)

    @JvmStatic
    fun onHttpStatus(status: Int) {
        if (status == 426) updateRequired.value = true
    }
}

/**
 * Over the screens (MainContent kind 1) while [AppVersionGate.updateRequired]: the update prompt, whose Update
 * (LambdaDispatcher2 kind 18) opens the download page (IntentActions kind 3). Closed, it stays away until the next refusal.
 */
@Composable
fun UpdatePrompt() {
    if (!AppVersionGate.updateRequired.collectAsState().value) return
    val context = LocalContext.current
    AlertDialog({ AppVersionGate.updateRequired.value = false },
        { TextButton({ IntentActions(context, 3).invoke() }, content = dispatcherLabel(18)) },
        text = { Text(stringResource(R.string.home_update_pill)) })
}
