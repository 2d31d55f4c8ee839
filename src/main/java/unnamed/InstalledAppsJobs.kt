package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Startup job of the installed-apps cache: loads the launcher entries once. */
class LoadAppsContinuation(arity: Int, completion: Continuation<Any?>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        InstalledAppsCache.getApps()
    }
}

/** Startup job of the installed-apps cache: applies package changes for the life of the process. */
class RefreshLoopContinuation(arity: Int, completion: Continuation<Any?>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        InstalledAppsCache.refreshLoop()
    }
}
