package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home's resume observer (CapturingFunction kind 6): on every resume it bumps the update-dismissal
 * counter, so the update notice's 48-hour check runs again, and checks for an update in [scope].
 */
class UpdateResumeObserver(
    private val scope: CoroutineScope,
    private val dismissals: ClockSource,
    private val context: Context,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            dismissals.setCount(dismissals.getCount() + 1)
            scope.launch { AppUpdateChecker.checkForUpdates(context) }
        }
    }
}
