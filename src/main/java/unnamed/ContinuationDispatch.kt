package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import android.app.usage.UsageEvents
import com.example.plando.application.services.AppOpenedForegroundService

/**
 * Background jobs launched by the app's parts; kind picks the job. Kind -1 (made with the
 * (arity, completion) constructor) loads the app strip's store into [AppStripPreferences.strip].
 */
class ContinuationDispatch(val target: Any?, completion: Continuation<Any?>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    constructor(arity: Int, completion: Continuation<Any?>?) : this(null, completion, -1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            -1 -> AppStripPreferences.dataStore?.let { AppStripPreferences.strip.value = it.data.first() }
            // AgentViewModel: the web answer's check again (the card's retry, TaskRunner kind 1).
            0 -> AgentLaunchBlock(target as AgentViewModel, null, 0).invoke(scope)
            // launchIn: the services run their plans pipeline (a MergedFlow) until their scope ends.
            // SearchModel: isEmpty and the results follow the installed apps.
            10 -> InstalledAppsCache.appsFlow.collect { apps ->
                val model = target as SearchModel
                @Suppress("UNCHECKED_CAST")
                (model.isEmpty as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = apps.isEmpty()
                model.filterResults()
            }
            11 -> (target as Flow<*>).collect()
            // DeckViewModel: cardsById follows its cards (each card under its id).
            15 -> (target as DeckViewModel).let { model -> model.cards.collect { list -> model.cardsById.clear(); for (card in list as List<*>) model.cardsById[(card as Payload).id] = card } }
            // AppOpenedForegroundService.startPolling: the app last resumed since the previous poll is the one in front.
            1 -> {
                val service = target as AppOpenedForegroundService
                val event = UsageEvents.Event()
                while (true) {
                    val now = System.currentTimeMillis()
                    val events = service.usageStats?.queryEvents(service.lastPollTime, now)
                    service.lastPollTime = now
                    var resumed: String? = null
                    while (events != null && events.hasNextEvent()) {
                        events.getNextEvent(event)
                        if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) resumed = event.packageName
                    }
                    if (resumed != null && resumed != service.foregroundPackage) service.onForegroundChanged(resumed)
                    delay(POLL_MS)
                }
            }
            else -> throw IllegalStateException("no job of kind $kind")
        }
    }

    private companion object {
        const val POLL_MS = 2_000L
    }
}
