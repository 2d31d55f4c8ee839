package unnamed

/** A registration that failed under label; rerun repeats it, attempts counts the failures. */
class RegistrationRetry(val label: String, private val watcher: suspend () -> Unit) {
    var attempts = 0

    suspend fun rerun() = watcher()
}
