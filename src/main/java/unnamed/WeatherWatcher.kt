package unnamed

import android.util.Log
import com.example.plando.application.PlandoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.WatcherTask as PollingLambda

/**
 * The weather rule watcher (moved from PlaceWatcher, which held it as one of three roles): weather
 * conditions by place id, polled every ten minutes; match changes go to settingsState.
 */
class WeatherWatcher(val appContext: PlandoApplication, val repository: ForecastApi, val settingsState: TriFunction) {
    /** The snapshots keyed by place id. */
    val watched = LinkedHashMap<Any?, LocationSnapshot>()

    /** The background scope the poll loop runs in. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The current poll Job, null before the first registration. */
    var pollJob: Job? = null

    suspend fun refreshNow() = refreshSnapshots()

    fun watch(condition: ResolvedNode, planId: String) = registerLocation(condition, planId)

    /**
     * Registering a place id again replaces its snapshot. The previous poll is cancelled before a
     * new one starts, so only one poll loop runs and a refresh follows about half a second after
     * each registration.
     */
    @Synchronized
    fun registerLocation(place: ResolvedNode, placeId: String) {
        watched[place.id] = LocationSnapshot(place, placeId)
        pollJob?.cancel()
        pollJob = scope.launch(block = PollingLambda(this, null, 1))
    }

    /**
     * The loop ends only when the scope stops being active. It waits 600000 ms, which is ten
     * minutes, between rounds.
     */
    suspend fun pollWeather() {
        delay(500L)
        while (scope.isActive) {
            // A failed refresh is only logged, and the loop still waits and tries again.
            val result = runCatching { refreshSnapshots() }
            result.exceptionOrNull()?.let { Log.w("WeatherWatcher", "weather poll failed", it) }
            delay(600000L)
        }
    }

    suspend fun refreshSnapshots() {
        // With the flag off nothing is fetched and every snapshot keeps its last match state.
        if (!FeatureFlags.isEnabled(Feature.Weather)) {
            return
        }
        // Places are grouped by their coordinates, cut to five decimals, so each spot is fetched once
        val groups = synchronized(this) { watched.values.toList() }.groupBy { snapshot ->
            val coordinates = snapshot.place.location?.latLng
            // All places without coordinates share CurrentLocation, so they are fetched together.
            val location: WeatherLocation = if (coordinates == null) {
                CurrentLocation
            } else {
                // Truncation goes toward zero, not down. For example, 48.8566123 becomes 48.85661
                // and -2.3522219 becomes -2.35222.
                FixedLocation(
                    (coordinates.latitude * 100000.0).toLong() / 100000.0,
                    (coordinates.longitude * 100000.0).toLong() / 100000.0
                )
            }
            location
        }
        for ((location, placeSnapshots) in groups) {
            // A result that is not a ForecastData fails the cast inside runCatching and is
            // logged like a fetch error.
            val result = runCatching { fetchForecast(location) as ForecastData }
            result.exceptionOrNull()?.let {
                Log.w("WeatherWatcher", "failed to fetch weather snapshot for $location", it)
            }
            // When a group's fetch fails, its places are skipped and keep their previous match
            // state.
            val forecast = result.getOrNull() ?: continue
            // The time is read once per group, at the place (the forecast's hours are local to
            // it), so every place in the group is judged against the same moment.
            val now = forecast.now()
            for (snapshot in placeSnapshots) {
                val place = snapshot.place
                val conditions = place.conditions
                val window = place.window
                val span = place.span
                val samples: List<RecordingSource> = if (window == Phase.NOW) {
                    // This takes the last hourly entry at or before now. Its probability is used
                    // only within one hour of its time: an entry at 14:00 counts until just before
                    // 15:00, otherwise the probability is null.
                    val current = forecast.hourly.filterIsInstance<HourlyEntry>().lastOrNull { !it.time.isAfter(now) }
                    val probability = current?.takeIf { it.time.plusHours(1L).isAfter(now) }?.probability
                    listOf(InstantForecast(forecast.currentTemp, forecast.currentCategory, probability))
                } else {
                    val hours = ForecastFilter.hoursIn(forecast, window, span, now)
                    if (hours.isNotEmpty()) {
                        hours.map { InstantForecast(it.temperature, it.category, it.probability) }
                    } else {
                        // Ordinal 2 falls back to today's daily entry and ordinal 3 to tomorrow's.
                        // Any other window with no hours gives no samples, and so no match.
                        when (window.ordinal) {
                            2 -> listOfNotNull(forecast.forDate(now.toLocalDate())?.let {
                                DaySample(it.minTemp, it.maxTemp, it.category, it.rainChance)
                            })
                            3 -> listOfNotNull(forecast.forDate(now.toLocalDate().plusDays(1L))?.let {
                                DaySample(it.minTemp, it.maxTemp, it.category, it.rainChance)
                            })
                            else -> emptyList()
                        }
                    }
                }
                // A place matches when at least one sample passes all three tests. An empty
                // condition set accepts any condition, and a null range or threshold always
                // passes. With a threshold set, a null probability fails.
                val matched = samples.any { sample ->
                    val conditionOk = conditions.isEmpty() || conditions.contains(sample.source)
                    val range = place.temperature
                    val rangeOk = if (range != null) sample.accepts(range) else true
                    val threshold = place.precipitation
                    val thresholdOk = threshold == null ||
                        sample.priority.let { it != null && it >= threshold.minProbabilityPercent }
                    conditionOk && rangeOk && thresholdOk
                }
                // Settings hear only about changes, so rounds that repeat the same outcome stay
                // silent.
                if (matched != snapshot.matched) {
                    snapshot.matched = matched
                    settingsState.invoke(snapshot.place.id, matched, snapshot.placeId)
                }
            }
        }
    }

    suspend fun fetchForecast(location: WeatherLocation): Any? = when (location) {
        is FixedLocation -> WeatherApi.forecastAt(
            location.latitude, location.longitude, ScrollLambda(this, null, 0) as suspend (Double, Double) -> Any?
        )
        CurrentLocation -> WeatherApi.forecastForCurrentLocation(
            LocationLookupLambda(this, null, 2), ScrollLambda(this, null, 1) as suspend (Double, Double) -> Any?
        )
    }
}

/** One watched weather condition, with the plan it belongs to and whether it matched last. */
class LocationSnapshot(val place: ResolvedNode, val placeId: String) {
    var matched = false
}

/** Where a forecast is asked for: fixed coordinates, or wherever the phone is. */
sealed interface WeatherLocation

data class FixedLocation(val latitude: Double, val longitude: Double) : WeatherLocation

data object CurrentLocation : WeatherLocation
