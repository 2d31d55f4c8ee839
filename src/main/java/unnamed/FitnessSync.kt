/*
 * Derives a TRAIN or BOAT travel mode from area flags and pushes it to registered motion
 * conditions. Callers add entries to pendingUpdates, and the first one attaches vehicleListener to
 * eventBus, whose reports start or stop a polling coroutine. While polling, detectVehicleState
 * takes a location and looks up area info, reusing it within 400 m. It turns the railway, waterway
 * and ferry flags into a TravelMode, updates stateTracker through a streak rule, then
 * publishEntries reports each entry's value through locationSource. Removing the last entry
 * detaches the listener, cancels polling and resets all tracked state.
 */
package unnamed

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.example.plando.application.PlandoApplication
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job as PollingTask
import unnamed.ModeStreak as StateHolder
import unnamed.TransportMode as TravelMode
import unnamed.TransportStatus as AreaInfo

class FitnessSync(
    val app: PlandoApplication,
    val eventBus: ActivityMonitor,
    val repository: TransportSource,
    val locationSource: TriFunction
) {
    /**
     * Keyed by the entry's key, its id, so registering the same key again replaces the earlier
     * entry; always read and written under synchronized(this).
     */
    val pendingUpdates = mutableMapOf<String, PendingEntry>()
    /**
     * Non-null while the polling coroutine runs; onVehicleState checks it first, so at most one
     * loop is launched at a time.
     */
    var pollingJob: PollingTask? = null
    /**
     * True while vehicleListener is attached to eventBus: set by the first registration and
     * cleared only when the map becomes empty.
     */
    var isListening = false
    /**
     * Last position together with the area info fetched there; cleared whenever tracking resets,
     * so a new session fetches fresh data.
     */
    var lastLocation: CachedArea? = null
    /**
     * Last value from eventBus; while it is false, isTransportMode reports false for every entry,
     * whatever stateTracker holds.
     */
    var isVehicleActive = false
    val activeScope = StateFlowFactory.createScope(
        SupervisorJob() + Dispatchers.Default,
    )

    /**
     * Kept as one instance so removeListener receives the same object that addListener was given.
     */
    val vehicleListener =
        { isVehicle: Boolean -> onVehicleState(isVehicle) }

    /**
     * current is the confirmed mode, candidate is the differing mode being counted, and count is
     * its run of consecutive sightings.
     */
    val stateTracker =
        StateHolder(0x08.toByte()).also { tracker ->
            tracker.candidate = TravelMode.NONE
            tracker.current = TravelMode.NONE
        }

    suspend fun detectVehicleState() {
        var vehicle: AreaInfo? = null
        // A failed lookup or a result that is not a GeoPoint leaves location null, which resets
        // the streak below.
        val location = try {
            runWithContext(Dispatchers.IO, CurrentLocationTask(app, 10000L, null))
        } catch (_: Throwable) {
            null
        } as? GeoPoint
        if (location != null) {
            val previous = lastLocation
            // Reuse the cached area info while still within 400 m of where it was fetched.
            val fromCache =
                previous?.let { previous ->
                    val distance = FloatArray(1)
                    // distance[0] receives the distance in metres between the cached point and the
                    // new one.
                    Location.distanceBetween(
                        previous.latitude,
                        previous.longitude,
                        location.latitude,
                        location.longitude,
                        distance
                    )
                    if (distance[0] <= 400.0) previous.info else null
                }

            val current =
                if (fromCache != null) {
                    fromCache as AreaInfo?
                } else {
                    // Only a successful fetch refreshes the cache; a failure keeps the old cache
                    // and gives this pass no area info.
                    val response = try {
                        runWithContext(
                            Dispatchers.IO,
                            WeatherFetcher(
                                repository,
                                location.latitude,
                                location.longitude,
                                null,
                                1.toByte()
                            )
                        )
                    } catch (_: Throwable) {
                        null
                    } as? AreaInfo
                    if (response != null) {
                        lastLocation = CachedArea(location.latitude, location.longitude, response)
                        vehicle = response
                    }

                    response
                }
            if (current != null) {
                vehicle = current
            }
        }

        val tracker: StateHolder = stateTracker
        // No area info this pass, so the streak restarts, but current and candidate keep their
        // values.
        if (vehicle == null) {
            tracker.count = 0
        } else {
            val hasBridges = vehicle.railway
            val hasTransport = vehicle.waterway || vehicle.ferryRoute
            // railway alone gives TRAIN, waterway or ferryRoute alone gives BOAT, and neither
            // gives NONE; both together keep the current mode (TRAIN when current is NONE), so
            // mixed areas don't flip it.
            val observed =
                if (hasBridges && hasTransport) {
                    val current = tracker.current
                    if (current != TravelMode.NONE) {
                        current
                    } else {
                        TravelMode.TRAIN
                    }
                } else if (!hasBridges) {
                    if (hasTransport) {
                        TravelMode.BOAT
                    } else {
                        TravelMode.NONE
                    }
                } else {
                    TravelMode.TRAIN
                }

            val current = tracker.current
            // Seeing the current mode again breaks any streak toward another mode.
            if (observed == current) {
                tracker.count = 0
            } else {
                // A new mode has to be observed several times in a row before it replaces the current one.
                val candidate = tracker.candidate
                val streak: Int =
                    if (observed == candidate) {
                        tracker.count + 1
                    } else {
                        tracker.candidate = observed
                        1
                    }
                tracker.count = streak
                // Example: from NONE, two TRAIN passes in a row confirm TRAIN; from TRAIN, BOAT or
                // NONE must be seen 3 times in a row, and a TRAIN pass in between resets the
                // count.
                val requiredStreak = if (current == TravelMode.NONE) 2 else 3
                if (streak >= requiredStreak) {
                    tracker.current = observed
                    tracker.count = 0
                }
            }
        }
        // Published after every pass, even when nothing changed or no area info was found.
        publishEntries()
    }

    fun publishEntries() {
        // Copies the entries under the lock, then calls locationSource outside it, so the lock is
        // not held during the callbacks.
        val entries =
            synchronized(this) {
                CollectionUtils.toList(
                    pendingUpdates.values,
                )
            }

        entries.forEach { update ->
            val entry = (update as PendingEntry).entry
            val identifier = update.identifier
            locationSource.invoke(
                entry.key,
                isTransportMode(entry.kind),
                identifier,
            )
        }
    }

    /**
     * Repeats detectVehicleState until activeScope is no longer active; errors in a pass are
     * swallowed so one bad pass does not end polling.
     */
    suspend fun runPollingLoop() {
        if (!activeScope.isActive) {
            return
        }
        while (true) {
            try {
                detectVehicleState()
            } catch (_: Throwable) {
            }
            // Waits 20 000 ms while no mode is confirmed and 120 000 ms once TRAIN or BOAT is
            // current; cancelling pollingJob makes this delay throw, which ends the loop.
            delay(
                if (stateTracker.current == TravelMode.NONE) {
                    60_000L / 3
                } else {
                    600_000L / 5
                },
            )
            if (!activeScope.isActive) {
                return
            }
        }
    }

    /** The names ConditionScheduler calls. */
    fun watch(entry: TextNode, planId: String) = register(entry, planId)

    fun unwatch(id: String) = unregister(id)

    /**
     * Stores or replaces the entry and attaches vehicleListener only on the first registration
     * since the last detach; polling itself starts only from vehicle reports.
     */
    fun register(entry: TextNode, identifier: String) {
        val shouldAttach =
            synchronized(this) {
                pendingUpdates[entry.key] = PendingEntry(entry, identifier)
                val wasListening = isListening
                if (!wasListening) {
                    isListening = true
                }
                !wasListening
            }

        if (shouldAttach) {
            eventBus.addListener(vehicleListener)
        }
        // Reported once the caller has given the condition its first state (false until the fitness source reports).
        Handler(Looper.getMainLooper()).post { locationSource.invoke(entry.key, isTransportMode(entry.kind), identifier) }
    }

    /**
     * Only ordinals 6 and 7 can yield true: 6 needs TRAIN confirmed, 7 needs BOAT, and both also
     * need the last eventBus report to be true.
     */
    fun isTransportMode(type: ActivityType): Boolean {
        val mode = type.ordinal
        return when (mode) {
            6 -> isVehicleActive && stateTracker.current == TravelMode.TRAIN
            7 -> isVehicleActive && stateTracker.current == TravelMode.BOAT
            else -> {
                false
            }
        }
    }

    /**
     * Removing an unknown id still runs the empty-map check below.
     */
    fun unregister(id: String) {
        val shouldDetach =
            synchronized(this) {
                pendingUpdates.remove(id)
                val canDetach = pendingUpdates.isEmpty() && isListening
                if (canDetach) {
                    isListening = false
                }
                // With nothing left to report, polling stops and tracking resets, so the next
                // session starts from NONE with no cached area.
                if (pendingUpdates.isEmpty()) {
                    val job = pollingJob
                    job?.cancel(null)
                    pollingJob = null
                    stateTracker.current = TravelMode.NONE
                    stateTracker.candidate = TravelMode.NONE
                    stateTracker.count = 0
                    lastLocation = null
                }
                canDetach
            }

        if (shouldDetach) {
            eventBus.removeListener(vehicleListener)
        }
    }

    /**
     * Receives eventBus values: true starts polling if none is running, while false stops it and
     * resets tracking. Both branches publish, so every entry sees the new isVehicleActive at once.
     */
    private fun onVehicleState(isVehicle: Boolean) {
        isVehicleActive = isVehicle
        if (isVehicle) {
            if (pollingJob == null) {
                // UNDISPATCHED runs the loop on this thread until its first suspension, so the
                // first detectVehicleState pass begins right away.
                val childJob =
                    activeScope.launch(
                        start = CoroutineStart.UNDISPATCHED,
                        block = { runPollingLoop() },
                    )
                pollingJob = childJob
                // On a cancellation cause the canceller has already reset state; any other ending,
                // the scope going inactive or a failure, clears the job and resets tracking here
                // so a later true report can launch a new loop.
                childJob.invokeOnCompletion(
                    { ctx ->
                        if (ctx !is CancellationException) {
                            val job = pollingJob
                            pollingJob = null
                            job?.cancel(null)
                            stateTracker.candidate = TravelMode.NONE
                            stateTracker.current = TravelMode.NONE
                            stateTracker.count = 0
                            lastLocation = null
                        }
                    },
                )
            }
            publishEntries()
            return
        }

        if (pollingJob != null) {
            val job = pollingJob
            pollingJob = null
            job?.cancel(null)
        }
        stateTracker.current = TravelMode.NONE
        stateTracker.candidate = TravelMode.NONE
        stateTracker.count = 0
        lastLocation = null
        publishEntries()
    }
}

/** The names FitnessSync reads a motion condition by: its id and its activity. */
private val TextNode.key: String get() = id

private val TextNode.kind: ActivityType get() = activity
