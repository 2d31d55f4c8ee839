/*
 * Runs one of six coroutine bodies, chosen by kind. Kind 3 resets a SessionController and reopens
 * it with a string. Kind 4 dismisses an alert on the IO dispatcher and then finishes the takeover
 * activity. Kind 14 refreshes the application's sync manager, kind 22 finds a location with a
 * fallback to last-known fixes, and kinds 20 and 24 pass a value to a two-argument function.
 * invoke builds a fresh copy through create and starts it with Unit. Each body suspends at most
 * once: it sets flag first, returns COROUTINE_SUSPENDED if the callee suspends, and on resume
 * continues after that call.
 */
package unnamed
import androidx.compose.foundation.MutatePriority

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.example.plando.application.AlertTakeoverActivity
import com.example.plando.application.PlandoApplication
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// ─── Suspend lambda shared by several call sites ───────────────────────────
// [kind] picks the body; [flag] is true once the body has suspended and is resumed
// (case 16 uses it as a captured value instead).
class ResumableLambda : ContinuationImpl2, Function2<Any?, Any?, Any?> {
    /**
     * Set once at construction; create copies it unchanged, so every copy runs the same body as
     * the instance it came from.
     */
    @JvmField
    val kind: Byte

    /**
     * Mutable because kind 22 stores the application context here before suspending, and on resume
     * reads it back from here.
     */
    @JvmField
    var target: Any? = null

    /**
     * The body's input, cast per kind: a String for 3 and 4, an Intent for 14, a Context for 22, a
     * Ref.ObjectRef for 20 and a Payload for 24.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var flag: Boolean = false

    /**
     * Used by every kind that needs a target at start, meaning all listed kinds except 22.
     */
    constructor(target: Any?, argument: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Used by kind 22 only, so target stays null until that body fills it in.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.argument = argument
    }

    /**
     * Returns a new instance for the given completion with the same target, argument and kind;
     * value, the scope, is not kept. A kind with no branch here throws, so a new body needs a
     * branch both here and in invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val completion = completion as Continuation<Any?>
        val kind = this.kind
        val argument = this.argument
        when (kind.toInt()) {
            3 -> return ResumableLambda(target as SessionController, argument as String, completion, 3.toByte())
            4 -> return ResumableLambda(target as AlertTakeoverActivity, argument as String, completion, 4.toByte())
            14 -> return ResumableLambda(target as PlandoApplication, argument as Intent, completion, 14.toByte())
            22 -> return ResumableLambda(argument as Context, completion, 22.toByte())
            // Kind 20's Holder is a one-value holder (kotlin's Ref.ObjectRef), not the build's Holder.
            20 -> return ResumableLambda(target as Function2<Any?, Any?, Any?>, argument as Ref.ObjectRef<*>, completion, 20.toByte())
            24 -> return ResumableLambda(target as Function2<Any?, Any?, Any?>, argument as Payload, completion, 24.toByte())
            // The library kinds stand in LibraryResumableLambda.
            else -> throw IllegalArgumentException("ResumableLambda kind $kind")
        }
    }

    /**
     * p1 is the CoroutineScope receiver and p2 the caller's continuation. Every branch runs a
     * fresh copy from create, so each call starts with flag false and this instance's own state is
     * never advanced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit
        when (kind.toInt()) {
            3 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            4 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            14 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            22 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            20 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            24 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ResumableLambda).invokeSuspend(unit)
        }
    }

    /** A fresh body starts by being resumed with Unit. */
    fun invokeSuspend(value: Unit): Any? = invokeSuspend(Result.success(value))

    /**
     * A successful result is unwrapped here. A failure is turned into whatever
     * ResultChecks.failure returns, and each body passes that to ResultKt.throwOnFailure before
     * using it.
     */
    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        val kind = this.kind
        val empty = emptyList<Any?>()
        // Unit is the normal return value of kinds 3 and 4.
        var done: Any? = Unit
        val argument = this.argument
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            3 -> {
                val controller = target as SessionController
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // flag is set before stop is called, so a later resume takes the first branch
                    // and continues straight to the reset below.
                    this.flag = true
                    // If stop finishes without suspending, the reset runs in this same call.
                    if (controller.stop(this) === suspended) {
                        return suspended
                    }
                }
                val sessionId = controller.sessionId
                // With no session id there is nothing to remove from the registry, but the state
                // below is still cleared.
                if (sessionId != null) {
                    controller.registry.activeIds.remove(sessionId)
                }
                // Clears all exposed state: items and results become empty lists, message becomes
                // null, progress becomes Amount.NONE, busy becomes false and the query becomes
                // blank.
                controller.current = null
                controller.sessionId = null
                controller.itemsState.update(null, empty)
                controller.messageData.publish(null)
                controller.progressData.publish(Amount.NONE)
                controller.busyState.update(null, false)
                controller.queryState.update(null, "")
                controller.resultsState.update(null, empty)
                // Runs only after the reset, so the new session starts from the cleared state.
                controller.open(argument as String, empty)
                return done
            }
            4 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // A silent alert never plays, so nothing stops it: its takeover stays until its dismiss button.
                    if (!(AlertPlayer.activeIds.value as Set<*>).contains(argument)) return done
                    // DispatcherHolder.background is kotlinx.coroutines' IO dispatcher.
                    val dispatcher = Dispatchers.IO
                    // Dismisses the alert for this id on the IO dispatcher; the activity finishes
                    // only after the task completes.
                    val task = AlertDismissTask(argument as String, null, 0.toByte())
                    // Set before withContext, so a resume goes straight to finish.
                    this.flag = true
                    // Launchers.runOn is withContext.
                    if (BuildersKt.withContext(dispatcher, task, this) === suspended) {
                        return suspended
                    }
                }
                (target as AlertTakeoverActivity).finish()
                return done
            }
            14 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val syncManager = (target as PlandoApplication).syncManager
                    this.flag = true
                    // Suspends once on the refresh. Its value is not used; only a failure matters,
                    // and it is rethrown on resume.
                    if (syncManager.refresh(this) === suspended) {
                        return suspended
                    }
                }
                // The body returns false whatever refresh returned.
                return false
            }
            22 -> {
                val flag = this.flag
                val appContext: Context
                val location: Location?
                if (flag) {
                    if (!flag) {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the context comes back from target, and the resumed value is the
                    // fetched location, which may be null.
                    appContext = target as Context
                    ResultKt.throwOnFailure(result)
                    location = result as Location?
                } else {
                    ResultKt.throwOnFailure(result)
                    appContext = (argument as Context).applicationContext
                    val source = SharedObjects.locationSource
                    // A result of 0 from either check counts as granted. Fine is checked before
                    // coarse, and if neither is granted the body returns null without fetching.
                    if ((if (AppSupport.checkPermission(appContext, "android.permission.ACCESS_FINE_LOCATION") == 0) AccessLevel.FINE
                            else if (AppSupport.checkPermission(appContext, "android.permission.ACCESS_COARSE_LOCATION") == 0) AccessLevel.COARSE else null)
                        == null) {
                        return null
                    }
                    // With no network the fetch is skipped; location stays null and control moves
                    // to the last-known fallback.
                    if (Connectivity.of(appContext) == NetworkType.NONE) {
                        location = null
                    } else {
                        // The context is kept in a field because local variables do not survive
                        // the suspension.
                        target = appContext
                        this.flag = true
                        val fetched = source.lastLocation(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        location = fetched as Location?
                    }
                }
                // A fetched location wins; the fallback runs only when it is null.
                if (location != null) {
                    return location
                }
                // Fall back to the most recent last-known fix of any enabled provider
                val manager = appContext.getSystemService(LocationManager::class.java)
                // Without a LocationManager there is no fallback, and the result is null.
                if (manager != null) {
                    // Only enabled providers are listed. If listing throws, the exception becomes
                    // a Result, which the next line replaces with an empty list.
                    val providers: Any? = try {
                        manager.getProviders(true)
                    } catch (e: Throwable) {
                        Result.failure<Any?>(e)
                    }
                    val names = (if (providers !is Result<*>) providers else empty) as List<String>
                    val found = ArrayList<Location>()
                    for (name in names) {
                        // A provider that throws is treated the same as one with no fix, so one
                        // failing provider does not stop the others.
                        var lastKnown: Any? = try {
                            manager.getLastKnownLocation(name)
                        } catch (e: Throwable) {
                            Result.failure<Any?>(e)
                        }
                        if (lastKnown is Result<*>) {
                            lastKnown = null
                        }
                        val known = lastKnown as Location?
                        if (known != null) {
                            found.add(known)
                        }
                    }
                    // Keeps the fix with the largest elapsedRealtimeNanos. The comparison is
                    // strict, so on a tie the earlier fix stays; fixes at 5, 9, 9 give the first
                    // 9. With no fixes the result is null.
                    val iterator = found.iterator()
                    var newest: Any? = null
                    if (iterator.hasNext()) {
                        newest = iterator.next()
                        if (iterator.hasNext()) {
                            var newestTime = (newest as Location).elapsedRealtimeNanos
                            do {
                                val candidate = iterator.next()
                                val candidateTime = candidate.elapsedRealtimeNanos
                                if (newestTime < candidateTime) {
                                    newest = candidate
                                    newestTime = candidateTime
                                }
                            } while (iterator.hasNext())
                        }
                    }
                    return newest as Location?
                }
                return null
            }
            20 -> {
                val flag = this.flag
                var outcome: Any?
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                        // On resume, the resumed value is the function's result, and it is
                        // returned as is.
                        outcome = result
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val function = target as Function2<Any?, Any?, Any?>
                    // The ref is read once, when the body starts, so later changes to it are not
                    // seen by this call.
                    val value = (argument as Ref.ObjectRef<*>).element
                    this.flag = true
                    outcome = function.invoke(value, this)
                    // Whether the function returned a value or the suspension marker, that value
                    // is returned to the caller unchanged.
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            24 -> {
                val flag = this.flag
                var outcome: Any?
                if (flag) {
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                        // On resume, as in kind 20, the resumed value is returned as the
                        // function's result.
                        outcome = result
                    } else {
                        Faults.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val function = target as Function2<Any?, Any?, Any?>
                    val payload = argument as Payload
                    this.flag = true
                    // Unlike kind 20, the Payload itself is passed rather than a value read out of
                    // a holder.
                    outcome = function.invoke(payload, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> throw IllegalArgumentException("ResumableLambda kind $kind")
        }
    }
}
