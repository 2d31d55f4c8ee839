package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The message waiting for the user; null while there is none. The home and the settings' account section show it. */
object MessageCenter {
    @JvmField
    val pendingMessage = MutableStateFlow<Message?>(null)
}
