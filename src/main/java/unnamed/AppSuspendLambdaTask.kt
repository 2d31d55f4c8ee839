package unnamed
import kotlin.coroutines.Continuation
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.MutatePriority as ScrollPriority

import android.content.Context
import android.graphics.Rect
import android.location.LocationManager
import android.location.LocationRequest
import android.net.Uri
import android.view.ScrollCaptureSession
import java.util.function.Consumer

/**
 * SuspendLambdaTask's app kinds whose pieces exist in no file and that nothing builds, moved here
 * verbatim with their constructors: 0 and 22 a load on the IO dispatcher (BackgroundLoadTask,
 * LoadResult, RequestSpec, RequestOutcome), 3 a recent-Uri list (Callback1, Callback0), 4 a content
 * load (ContentLoadTask, LoadedContent), 7 a cached query (QueryKey, ResultCache), 17 a lookup
 * (LookupTask), 18 a LocationManager's updates (LocationProducer, LocationForwarder, RemoveUpdatesTask),
 * 19 a lifecycle-bound condition (ConditionalState, LifecycleBoundTask), 20 saved coordinates or the
 * current ones (SavedCoordinates, CoordinatePair, LocationLookup). It stays out of the build.
 */
class AppSuspendLambdaTask : BaseSuspendLambda, TwoArgInvokable {
    /**
     * Kind 19: target holds the state, payload the lifecycle host, subject the context and holder
     * the result.
     */
    constructor(
        state: ConditionalState?,
        host: LifecycleHost?,
        context: Context?,
        result: MutableValue?,
        completion: ContinuationHandle
    ) : super(2, completion) {
        kind = 19
        target = state
        payload = host
        subject = context
        holder = result
    }

    /**
     * Kind 20: payload holds the saved coordinates and subject the context. The state arrives
     * later in holder.
     */
    constructor(saved: SavedCoordinates?, context: Context?, completion: ContinuationHandle) : super(2, completion) {
        kind = 20
        payload = saved
        subject = context
    }

    /**
     * Kinds 4, 7 and 22: subject holds the context, target the request argument and payload the
     * result state.
     */
    constructor(
        context: Context?,
        argument: Any?,
        result: MutableValue?,
        completion: ContinuationHandle,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        subject = context
        target = argument
        payload = result
    }

    /**
     * Kind 3 keeps save in flag. Its body never suspends, so flag is never needed as a resume
     * marker.
     */
    constructor(
        uri: Uri?,
        save: Boolean,
        onUpdate: Callback1?,
        recent: List<*>?,
        onDone: Callback0?,
        completion: ContinuationHandle
    ) : super(2, completion) {
        kind = 3
        target = uri
        flag = save
        subject = onUpdate
        holder = recent
        payload = onDone
    }

    override fun create(value: Any?, completion: Continuation<*>): ContinuationHandle {
        val completion = completion as ContinuationHandle
        val kind = this.kind
        return when (kind.toInt()) {
            0 -> SuspendLambdaTask(
                subject as Context?,
                target as Uri?,
                holder as MutableValue?,
                payload as MutableValue?,
                completion,
                0.toByte()
            )
            3 -> SuspendLambdaTask(
                target as Uri?,
                flag,
                subject as Callback1?,
                holder as List<*>?,
                payload as Callback0?,
                completion
            )
            4 -> SuspendLambdaTask(subject as Context?, target as String?, payload as MutableValue?, completion, 4.toByte())
            7 -> SuspendLambdaTask(subject as Context?, target as QueryKey?, payload as MutableValue?, completion, 7.toByte())
            17 -> SuspendLambdaTask(
                subject as String?,
                holder as MutableValue?,
                payload as MutableValue?,
                target as MutableValue?,
                completion,
                17.toByte()
            )
            18 -> {
                val task = SuspendLambdaTask(
                    target as LocationManager?,
                    holder as LocationRequest?,
                    payload as LocationSource?,
                    completion,
                    18.toByte()
                )
                // The receiver becomes subject, the producer that location updates are forwarded
                // to.
                task.subject = value
                task
            }
            19 -> SuspendLambdaTask(
                target as ConditionalState?,
                payload as LifecycleHost?,
                subject as Context?,
                holder as MutableValue?,
                completion
            )
            20 -> {
                val task = SuspendLambdaTask(payload as SavedCoordinates?, subject as Context?, completion)
                // The receiver becomes holder, the state that receives the coordinates.
                task.holder = value
                task
            }
            22 -> SuspendLambdaTask(subject as Context?, target as RequestSpec?, payload as MutableValue?, completion, 22.toByte())
        }
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = UnitResult.INSTANCE
        return when (kind.toInt()) {
            // This body always ends without suspending, so unit is returned whatever invokeSuspend
            // gives back.
            3 -> {
                (create(receiver, completion as ContinuationHandle) as SuspendLambdaTask).invokeSuspend(unit)
                unit
            }
            else -> (create(receiver, completion as ContinuationHandle) as SuspendLambdaTask).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        val kind = this.kind
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val unit = UnitResult.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val resumed = flag
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val task = BackgroundLoadTask(subject as Context?, target as Uri?, null, 1.toByte())
                    flag = true
                    loaded = ContextSwitch.runWithContext(IoDispatcher.instance, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null load result keeps the previous image, but the busy flag is cleared either
                // way.
                val image = loaded as LoadResult?
                if (image != null) {
                    (holder as MutableValue).value = image
                }
                (payload as MutableValue).value = false
                return unit
            }
            3 -> {
                CoroutineHelpers.throwOnFailure(result)
                val uri = target as Uri?
                if (uri != null) {
                    val save = flag
                    val onUpdate = subject as Callback1
                    val recent = holder as List<*>
                    val onDone = payload as Callback0
                    if (save) {
                        // The history is rebuilt newest first, without duplicates, and capped at
                        // 4. For example, recent [a, b, c] with uri b becomes [a, b, c, b], then
                        // reversed [b, c, b, a], then distinct [b, c, a].
                        onUpdate.invoke(
                            ListOps.takeFirst(
                                ListOps.distinctCopy(ListOps.reversedCopy(ListOps.appended(recent, uri))),
                                4
                            )
                        )
                    }
                    // onDone runs whether or not the history was saved, but only when a uri was
                    // given.
                    onDone.invoke()
                }
                return unit
            }
            4 -> {
                val resumed = flag
                val state: MutableValue
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = holder as MutableValue
                    CoroutineHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    state = payload as MutableValue
                    val task = ContentLoadTask(subject as Context?, target as String?, null, 0.toByte())
                    // The state is parked in holder so that the resumed path can read it back.
                    holder = state
                    flag = true
                    loaded = ContextSwitch.runWithContext(IoDispatcher.instance, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                state.value = loaded as LoadedContent?
                return unit
            }
            7 -> {
                val key = target as QueryKey?
                val resumed = flag
                val state: MutableValue
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = holder as MutableValue
                    CoroutineHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    state = payload as MutableValue
                    val appContext = subject as Context?
                    holder = state
                    flag = true
                    loaded = ContextSwitch.runWithContext(
                        IoDispatcher.instance,
                        BackgroundLoadTask(key, appContext, null, 4.toByte()),
                        this
                    )
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val list = loaded as List<*>?
                ResultCache.entries.put(key, list)
                state.value = list
                return unit
            }
            17 -> {
                val query = subject as String?
                val resumed = flag
                val found: Any?
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                    found = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    flag = true
                    found = ContextSwitch.runWithContext(IoDispatcher.instance, LookupTask(query, null, 1.toByte()), this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                val text = found as String?
                (holder as MutableValue).value = false
                if (text == null) {
                    (payload as MutableValue).value = query
                } else {
                    (target as MutableValue).value = text
                }
                return unit
            }
            18 -> {
                val manager = target as LocationManager?
                val producer = subject as LocationProducer?
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val forwarder = LocationForwarder(producer)
                    try {
                        LocationCompat.requestUpdates(
                            manager,
                            holder as LocationRequest?,
                            (payload as LocationSource).appContext.mainExecutor,
                            forwarder
                        )
                    } catch (e: Exception) {
                        // A failed registration closes the producer without a cause, so collectors
                        // see a normal end instead of an error.
                        producer!!.close(null)
                    }
                    // The cleanup runs when the producer closes, which removes the update
                    // registration made above.
                    val cleanup = RemoveUpdatesTask(manager, forwarder, 9.toByte())
                    subject = null
                    flag = true
                    if (CoroutineHelpers.awaitClose(producer, cleanup, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            19 -> {
                val state = target as ConditionalState
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // The lifecycle-bound work starts only when the state is ready. Otherwise the
                    // body ends at once.
                    if (state.isReady()) {
                        val lifecycle = (payload as LifecycleHost).lifecycle
                        val task = LifecycleBoundTask(subject as Context?, state, holder as MutableValue?, null, 9.toByte())
                        flag = true
                        if (LifecycleHelpers.repeatWhileActive(lifecycle, task, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            20 -> {
                var state = holder as CoordinateState?
                val resumed = flag
                val coordinates: CoordinatePair?
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = target as CoordinateState?
                    CoroutineHelpers.throwOnFailure(result)
                    coordinates = result as CoordinatePair?
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val saved = payload as SavedCoordinates
                    val latitude = saved.latitude
                    // Longitude is read only when latitude is present. A saved pair counts only if
                    // both values are non-null; otherwise the current location is looked up.
                    val longitude = if (latitude != null) saved.longitude else null
                    if (latitude != null && longitude != null) {
                        coordinates = CoordinatePair(latitude, longitude)
                    } else {
                        val appContext = subject as Context?
                        holder = null
                        // The state object moves from holder to target across the suspension.
                        // holder is cleared and is not read on resume.
                        target = state
                        flag = true
                        val located = LocationLookup.currentCoordinates(appContext, this)
                        if (located === suspended) {
                            return suspended
                        }
                        coordinates = located as CoordinatePair?
                    }
                }
                state!!.value = coordinates
                return unit
            }
            22 -> {
                val resumed = flag
                val state: MutableValue
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = holder as MutableValue
                    CoroutineHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    state = payload as MutableValue
                    val appContext = subject as Context?
                    val spec = target as RequestSpec?
                    holder = state
                    flag = true
                    loaded = ContextSwitch.runWithContext(
                        IoDispatcher.instance,
                        BackgroundLoadTask(appContext, spec, null, 20.toByte()),
                        this
                    )
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                state.value = loaded as RequestOutcome?
                return unit
            }
        }
    }
}
