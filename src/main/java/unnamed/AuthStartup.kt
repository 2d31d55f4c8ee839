package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/* The pieces AuthStateLoader calls (written from its calls): variant 0's startup check, variant 1's fetch of the sign-in methods. */

/** The startup check's outcome, in the order AuthStateLoader reads it: the stored session is to be dropped, or it stands. */
enum class StartupResult { Discard, Valid }

/** Whether the stored session still stands at start: a real user's session that has not expired. Checked once until reset. */
object StartupCheck {
    private var result: StartupResult? = null

    private suspend fun check(): StartupResult = result ?: SessionManager.currentSession
        .let { if (it.isValid() && !it.isExpired) StartupResult.Valid else StartupResult.Discard }.also { result = it }

    /** The check as AuthStateLoader's state machine awaits it (COROUTINE_SUSPENDED or the result). */
    @JvmStatic
    fun await(continuation: Continuation<Any?>): Any? = (StartupCheck::check).startCoroutineUninterceptedOrReturn(continuation)

    /** Forgets the outcome, so the next start checks again. */
    @JvmStatic
    fun reset() {
        result = null
    }
}

/** AuthStateLoader variant 0 drops a session that no longer stands: the stored session and the user's caches go. */
fun SessionManager.clear() = reset()

/** The stored session's sign-in providers, comma-separated (AuthStateLoader reads them as providers). */
val AuthResult.providers: String get() = provider

/** AuthStateLoader variant 1's fetch on the IO dispatcher: the account's sign-in methods as the auth server lists them. */
class SessionFetchLambda(arity: Int, completion: Continuation<Any?>?, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { IdentityFetchCoroutine().fetchIdentity() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
