package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The plan editor's snackbar host: the step callbacks show their "removed" messages in it. */
class SettingsState(@JvmField val hostState: SnackbarHostState) {
    fun show(scope: CoroutineScope, message: String) {
        scope.launch { hostState.showSnackbar(message) }
    }
}
