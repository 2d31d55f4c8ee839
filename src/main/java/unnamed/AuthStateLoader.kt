/*
 * Resolves a login screen's state from a coroutine, in one of two modes picked by variant. Variant
 * 0 awaits StartupCheck and acts on the result's ordinal before setting message to false. Any
 * other variant shows Loading, fetches login options on the IO dispatcher, falls back to the
 * stored session's providers when the fetch gives null, and then maps the email and Google flags
 * to a LoginState. Both modes have one suspension point, and started records that it has been
 * passed.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AuthStateLoader(
    val status: MutableState2<Any?>,
    val message: MutableState2<Any?>,
    completion: Continuation<Any?>?,
    val variant: Byte
) : ContinuationImpl2(2, completion), BinaryFunction {
    /**
     * Set just before the single suspending call, so a resume with it true goes straight to
     * handling the awaited or fetched value instead of starting the call again.
     */
    var started: Boolean = false
    
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        return AuthStateLoader(status, message, completion, variant)
    }
    
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<Any?>) as AuthStateLoader).invokeSuspend(Result.success(Unit))
    }
    
    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        val variant = this.variant
        var outcome = result
        when (variant) {
            0.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        RuntimeFailures.throwRuntime("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    this.started = true
                    // Passes this frame as the continuation, so if await suspends, its result
                    // re-enters invokeSuspend with started already true.
                    outcome = StartupCheck.await(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Only ordinals 0 and 1 are handled. Ordinal 0 resets the check and clears the
                // stored session, and ordinal 1 sets status to true. Any other ordinal reaches
                // noBranchMatched and returns null without touching message.
                val ordinal = (outcome as StartupResult).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        BranchErrors.noBranchMatched()
                        return null
                    }
                    status.value = true
                } else {
                    StartupCheck.reset()
                    SessionManager.clear()
                }
                message.value = false
                return Unit
            }
            else -> {
                var loggedIn = LoginState.Unresolved
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        RuntimeFailures.throwRuntime("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    status.value = LoginState.Loading
                    this.started = true
                    // This frame is the continuation of withContext. A null result means no
                    // options came back and triggers the stored-session fallback below.
                    outcome = CoroutineRunner.withContext(IoDispatcher.instance, SessionFetchLambda(2, null, 0.toByte()), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                var options = outcome as LoginOptions?
                if (options == null) {
                    // fall back to the login providers of the stored session
                    val session = SessionManager.currentSession
                    if (session.isValid()) {
                        // Example: providers "email, google" gives [email, google], so both flags
                        // are true. A blank string splits to one blank entry, which the filter
                        // drops, leaving an empty list and null options.
                        val providers = session.providers.split(',').map { it.trim() }.filter { !it.isBlank() }
                        options = if (!providers.isEmpty()) {
                            LoginOptions(providers.contains("email"), providers.contains("google"), session.email.orEmpty()) // the stored email may be null
                        } else {
                            null
                        }
                    } else {
                        options = null
                    }
                }
                if (options == null) {
                    status.value = loggedIn
                } else {
                    val email = options.email
                    // A blank email counts as absent, so message keeps its previous value instead
                    // of becoming an empty string.
                    val address = if (!email.isBlank()) email else null
                    if (address != null) {
                        message.value = address
                    }
                    val hasEmail = options.hasEmail
                    // Neither flag set leaves loggedIn at Unresolved, and that value is still
                    // written to status.
                    if (hasEmail && options.hasGoogle) {
                        loggedIn = LoginState.Choice
                    } else if (options.hasGoogle) {
                        loggedIn = LoginState.Google
                    } else if (hasEmail) {
                        loggedIn = LoginState.Password
                    }
                    status.value = loggedIn
                }
                return Unit
            }
        }
    }
}
