/*
 * Runs one of two coroutine bodies chosen by kind, each a hand-written state machine whose label
 * says where a suspended run resumes. Kind 9 loops forever: it fetches remote data for a
 * DataRequest through RemoteDataRepository, writes it into the state holder, caches the holder's
 * value under the request's key, waits two minutes and fetches again. Kind 12 loads forecast data
 * once through LocationDataRepository, for the saved location's coordinates or, when there are
 * none, for where the device is. It returns a LocationDataResult with the coordinates and the
 * cached entry's timestamp. Values needed after a suspension are kept in fields, not locals.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.content.Context
import android.view.textclassifier.TextClassifier
import java.util.Base64
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * The location-data bodies moved here from AuthCoroutine: 9 refreshes remote data (the route card's route) every two
 * minutes, the other kind loads the data for a saved or the current location.
 */
class LocationDataCoroutine : ContinuationImpl2, qp1 {
    /**
     * Resume point: 0 for a fresh body, then 1 or 2, set just before each call that may suspend.
     */
    @JvmField
    var label: Byte = 0
    /**
     * 9 picks the refresh loop; any other value (create builds 12) picks the location load.
     */
    @JvmField
    val kind: Byte
    /**
     * Kept across a suspension: kind 9's state holder while its fetch runs, kind 12's saved
     * coordinates while theirs runs.
     */
    @JvmField
    var thirdArg: Any? = null
    /**
     * Kind 9: the Context handed to each fetch. Kind 12: the reference the current-location lookup
     * fills, kept so the result step can read it after resuming.
     */
    @JvmField
    var firstArg: Any? = null
    /**
     * Kind 9's state holder, written each round; kind 12's Context for the location lookup.
     */
    @JvmField
    val secondArg: Any?
    @JvmField
    var receiver: Any? = null


    /**
     * Kind 12's constructor: receiver is the saved location (may be null), second the Context; the
     * Boolean only keeps this signature apart from the other.
     */
    constructor(receiverValue: Any?, second: Any?, completion: np0?, kind: Byte, unused: Boolean) : super(2, completion) {
        this.kind = kind
        receiver = receiverValue
        secondArg = second
    }

    /**
     * Kind 9's constructor: first the Context, receiver the DataRequest, second the state holder.
     */
    constructor(first: Any?, receiverValue: Any?, second: Any?, completion: np0?, kind: Byte) : super(2, completion) {
        this.kind = kind
        firstArg = first
        receiver = receiverValue
        secondArg = second
    }

    /**
     * Builds a fresh instance with the same captured values and label 0, so each invoke runs its
     * own state machine; value is not read.
     */
    override fun create(value: Any?, completion: Continuation<*>): np0 {
        val completion = completion as np0
        val kind = this.kind
        val captured = secondArg
        when (kind.toInt()) {
            9 -> return LocationDataCoroutine(firstArg as Context, receiver as DataRequest, captured as v03, completion, 9.toByte())
            else -> return LocationDataCoroutine(receiver as SavedLocation?, captured as Context, completion, 12.toByte(), false)
        }
    }

    /**
     * Starts a fresh body with Unit; for kinds other than 9 it returns what that first run gives,
     * the result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val scope = p1 as mr0
        val completion = p2 as np0
        when (kind.toInt()) {
            9 -> {
                (create(scope, completion) as LocationDataCoroutine).invokeSuspend(unit)
                return suspended
            }
            else -> return (create(scope, completion) as LocationDataCoroutine).invokeSuspend(unit)
        }
    }

    /** A fresh body starts by being resumed with Unit. */
    fun invokeSuspend(value: Unit): Any? = invokeSuspend(Result.success(value))

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        // A failed resumption is turned into ResultChecks.failure of its exception before any
        // branch uses it.
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        when (kind.toInt()) {
            9 -> {
                val request = receiver as DataRequest
                val dataState = secondArg as v03
                val suspended = COROUTINE_SUSPENDED
                var fetched: Any? = null
                var target: v03? = null
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        jt1.W(result)
                        step = 0
                    }
                    // Resumed after the fetch suspended: the holder comes back from thirdArg and
                    // the resumed value is the fetched data.
                    1 -> {
                        target = thirdArg as v03
                        jt1.W(result)
                        fetched = result
                        step = 1
                    }
                    // Resumed after the wait: the loop goes back to fetching.
                    2 -> {
                        jt1.W(result)
                        step = 0
                    }
                    else -> {
                        // Any other label means the body was resumed before it started; it ends
                        // with null.
                        hk.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (step != 0) {
                        // When the fetch gives null, the holder is set again to the value it
                        // already holds.
                        var data = fetched as RemoteData?
                        if (data == null) {
                            data = dataState.value as RemoteData?
                        }
                        target!!.value = data
                        val current = dataState.value as RemoteData?
                        if (current != null) {
                            // Caches the holder's value after the write; nothing is cached while
                            // the holder is still null.
                            RemoteDataRepository.cache.put(RemoteDataRepository.cacheKey(request), current)
                        }
                        // thirdArg is cleared and label set to 2 before the wait, so a resume
                        // there starts a new fetch.
                        thirdArg = null
                        label = 2
                        // refresh every two minutes
                        if (yh.w(120000L, this) !== suspended) {
                            // A wait that did not suspend leads straight to the next fetch in the
                            // same loop pass.
                            step = 0
                            continue
                        }
                    } else {
                        val appContext = firstArg as Context
                        val current = dataState.value as RemoteData?
                        val callback = StateSetter(dataState, 0.toByte())
                        // Stored before the call because locals are lost if it suspends; resuming
                        // at label 1 reads the holder back.
                        thirdArg = dataState
                        label = 1
                        fetched = RemoteDataRepository.fetch(appContext, request, current, callback, this)
                        // Data given straight back goes to the publish step without returning.
                        if (fetched !== suspended) {
                            target = dataState
                            step = 1
                            continue
                        }
                    }
                    // Reached only when the fetch or the wait suspended; the next resume re-enters
                    // through label.
                    return suspended
                }
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                var timestamp: Long? = null
                var coordinates: Coordinates? = null
                var locationRef: vw3? = null
                val fetched: Any?
                val useCurrentLocation: Boolean
                if (state == 0) {
                    jt1.W(result)
                    val saved = receiver as SavedLocation?
                    val savedCoordinates = saved?.coordinates
                    // No saved location, or one without coordinates, means loading for where the
                    // device is.
                    if (savedCoordinates == null) {
                        val ref = vw3()
                        // Looks up the last known location and, when there is one, stores its
                        // coordinates in ref.
                        val lookup = CurrentLocationLambda(secondArg as Context, ref, null, 4.toByte())
                        val callback = FetchResultLambda(3, null, 1.toByte())
                        thirdArg = null
                        // ref is kept in firstArg with label 2 so the looked-up coordinates are
                        // still reachable after a suspension.
                        firstArg = ref
                        label = 2
                        fetched = LocationDataRepository.fetchForCurrentLocation(lookup, callback, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        locationRef = ref
                        useCurrentLocation = true
                    } else {
                        val latitude = savedCoordinates.latitude
                        val longitude = savedCoordinates.longitude
                        val callback = FetchResultLambda(3, null, 0.toByte())
                        // The coordinates are kept in thirdArg with label 1 for the same reason.
                        thirdArg = savedCoordinates
                        label = 1
                        fetched = LocationDataRepository.fetch(latitude, longitude, callback, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        coordinates = savedCoordinates
                        useCurrentLocation = false
                    }
                } else if (state == 1) {
                    coordinates = thirdArg as Coordinates
                    jt1.W(result)
                    fetched = result
                    useCurrentLocation = false
                } else if (state == 2) {
                    locationRef = firstArg as vw3
                    jt1.W(result)
                    fetched = result
                    useCurrentLocation = true
                } else {
                    hk.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Saved location: the timestamp is that of the cache entry under the coordinates'
                // key, or null when none is cached.
                if (!useCurrentLocation) {
                    val locationData = fetched as LocationData
                    val coords = coordinates!!
                    val entry = LocationDataRepository.cachedEntry(LocationDataRepository.cacheKey(coords.latitude, coords.longitude))
                    if (entry != null) {
                        timestamp = entry.timestamp
                    }
                    return LocationDataResult(locationData, coords, timestamp)
                }
                val locationData = fetched as LocationData
                // Current location: the looked-up coordinates, or if the lookup found none, those
                // of the "current" cache entry, read under the repository's lock; both may be
                // null.
                var current = locationRef!!.e as Coordinates?
                if (current == null) {
                    synchronized(LocationDataRepository.lock) {
                        val entry = LocationDataRepository.entries.get("current") as CachedLocationData?
                        current = entry?.coordinates
                    }
                }
                // The timestamp comes from the "current" entry, the key fetchForCurrentLocation
                // keeps its data under.
                val entry = LocationDataRepository.cachedEntry("current")
                if (entry != null) {
                    timestamp = entry.timestamp
                }
                return LocationDataResult(locationData, current, timestamp)
            }
        }
    }
}
