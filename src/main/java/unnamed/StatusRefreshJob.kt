package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ActionDispatcher2 kind 14's job: keeps the deck's count (AppStatus.state) in the app's preferences.
 * The body is a pick: the call shows only a scope and the count handed on.
 */
class StatusRefreshJob(
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = PlanRepository.appContext ?: return
        context.getSharedPreferences("app_status", Context.MODE_PRIVATE).edit().putInt("count", count).apply()
    }
}
