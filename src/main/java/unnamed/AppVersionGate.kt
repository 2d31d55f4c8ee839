package unnamed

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
