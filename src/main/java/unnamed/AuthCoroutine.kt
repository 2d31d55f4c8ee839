/*
 * Runs three suspendable authentication requests against the configured API, with kind choosing
 * the body. Kind 4 posts an email and password to a URL given by the caller and saves the returned
 * session. Kind 5 sends a password to /user with the session's bearer token. Kind 6 exchanges a
 * Google ID token at /token, after checking that the token's email claim matches the signed-in
 * profile. invoke builds a fresh instance through create and starts it by resuming with Unit;
 * label marks where a body resumes, and receiver, firstArg and thirdArg carry values across each
 * suspension. Failures come back as values rather than exceptions, except for
 * CancellationException, which is rethrown.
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
import io.ktor.client.request.header
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.jsonObject


/**
 * Suspend lambda that shares one class for several coroutine bodies; [kind] selects the body.
 */
class AuthCoroutine : ContinuationImpl2, qp1 {
    /**
     * Resume point of the running body: 0 on first entry, 1 after the request is sent, 2 after the
     * body text is read, and 3 after the session is saved (kinds 4 and 5 only); any other value
     * takes the "resume before invoke" branch.
     */
    @JvmField
    var label: Byte = 0
    /**
     * Fixed at construction; only 4, 5 and 6 are handled, and any other value makes create, invoke
     * and invokeSuspend throw IllegalStateException.
     */
    @JvmField
    val kind: Byte
    /**
     * Holds the response while kinds 4 and 5 wait for its body text, and holds the signed-in user
     * id for kind 6.
     */
    @JvmField
    var thirdArg: Any? = null
    /**
     * Kind 4 keeps its request URL here, and kind 6 keeps the response here while its body text is
     * read.
     */
    @JvmField
    var firstArg: Any? = null
    /**
     * Captured input that every kind reads: the password for kinds 4 and 5, and the Google ID
     * token for kind 6.
     */
    @JvmField
    val secondArg: Any?
    @JvmField
    var receiver: Any? = null


    /**
     * Used for kind 6; receiver stays null until create assigns the scope.
     */
    constructor(captured: Any?, completion: np0?, kind: Byte) : super(2, completion) {
        this.kind = kind
        secondArg = captured
    }

    /**
     * Used for kind 5; unused is never read and only gives this overload its own parameter list.
     */
    constructor(receiverValue: Any?, second: Any?, completion: np0?, kind: Byte, unused: Boolean) : super(2, completion) {
        this.kind = kind
        receiver = receiverValue
        secondArg = second
    }

    /**
     * Used for kind 4, with first as the URL, receiverValue as the email and second as the
     * password.
     */
    constructor(first: Any?, receiverValue: Any?, second: Any?, completion: np0?, kind: Byte) : super(2, completion) {
        this.kind = kind
        firstArg = first
        receiver = receiverValue
        secondArg = second
    }

    /**
     * Body of kind 6. It returns null only when the server's user id equals the signed-in user id.
     * Otherwise it returns "not-signed-in", "wrong-google-account", a server error message, or the
     * value built by d03 from a network error.
     */
    private fun exchangeGoogleIdToken(result: Any?): Any? {
        val idToken = secondArg as String
        val scope = receiver as mr0
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        val response: l12
        val userId: String
        val text: Any?
        if (state == 2) {
            response = firstArg as l12
            userId = thirdArg as String
            jt1.W(result)
            text = result
        } else {
            val executed: Any?
            if (state == 1) {
                userId = thirdArg as String
                executed = try {
                    jt1.W(result)
                    result
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return d03.p("Network error: ", e.message)
                }
            } else if (state == 0) {
                jt1.W(result)
                // Without a signed-in user the body stops here, before any request is made.
                userId = SessionManager.getCurrentUserId() ?: return "not-signed-in"
                val profile = SessionManager.userState.value as? UserProfile
                var expectedEmail: String? = profile?.email
                // A blank profile email counts as absent, and that disables the account check
                // below.
                if (expectedEmail == null || expectedEmail.isBlank()) {
                    expectedEmail = null
                }
                // The e-mail claim is read from the token's payload segment.
                val parts = idToken.split('.')
                val tokenEmail: String?
                if (parts.size == 3) {
                    val decoded: Any? = try {
                        val urlDecoder = Base64.getUrlDecoder()
                        val payload = parts[1] as String
                        // Restores the padding the URL decoder input lacks, for example a
                        // 10-character payload gets (4 - 10 % 4) % 4 = 2 "=" signs, and a
                        // 12-character one gets none.
                        val padding = "=".repeat((4 - payload.length % 4) % 4)
                        val bytes = urlDecoder.decode(StringBuilder(payload).append(padding).toString())
                        String(bytes, Charsets.UTF_8)
                    } catch (e: Throwable) {
                        Result.failure<Any?>(e)
                    }
                    // A decode failure is captured as a Result and mapped to null, so a malformed
                    // payload is treated as carrying no email.
                    val payloadJson = (if (decoded is Result<*>) null else decoded) as String?
                    if (payloadJson != null) {
                        val parsed: Any? = try {
                            JsonParsers.json.c(payloadJson).jsonObject
                        } catch (e: Throwable) {
                            Result.failure<Any?>(e)
                        }
                        // Parse failures are handled the same way, leaving claims null and
                        // tokenEmail null.
                        val claims = (if (parsed is Result<*>) null else parsed) as ja2?
                        if (claims != null) {
                            val emailClaim = claims.get("email")
                            val primitive = emailClaim as? oa2
                            val claimed = primitive?.a()
                            tokenEmail = if (claimed == null || claimed.isBlank()) null else claimed
                        } else {
                            tokenEmail = null
                        }
                    } else {
                        tokenEmail = null
                    }
                } else {
                    tokenEmail = null
                }
                if (expectedEmail != null && tokenEmail != null && !tokenEmail.equals(expectedEmail, ignoreCase = true)) {
                    return "wrong-google-account"
                }
                val fields = LinkedHashMap<String, q92>()
                d03.k("google", fields, "provider")
                d03.k(idToken, fields, "id_token")
                val body = ja2(fields)
                executed = try {
                    val client = SessionManager.httpClient
                    val url = ApiConfig.baseUrl + "/token?grant_type=id_token"
                    val request = a12()
                    request.c(j02.c)
                    v15.c(request.a, url)
                    request.header("apikey", ApiConfig.apiKey)
                    request.contentType(qn0.a)
                    request.d = body.toString()
                    val bodyClass = zw3.a(String::class.java)
                    // If resolving the type throws, bodyType stays null and the request is still
                    // built.
                    var bodyType: k05? = null
                    try {
                        bodyType = zw3.c(String::class.java)
                    } catch (e: Throwable) {
                        // the body type stays unresolved
                    }
                    request.a(e05(bodyClass, false, bodyType))
                    request.c(j02.c)
                    val statement = o52(request, client)
                    // Saves the scope and user id and sets label 1 before the call, so that a
                    // resume enters the state-1 branch with what it needs.
                    receiver = scope
                    thirdArg = userId
                    firstArg = null
                    label = 1
                    val sent = statement.B(this)
                    // When B finishes without suspending, its result is used at once and control
                    // falls through to the cast below.
                    if (sent === suspended) {
                        return suspended
                    }
                    sent
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return d03.p("Network error: ", e.message)
                }
            } else {
                hk.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            response = try {
                // A result that is not an l12 throws ClassCastException, which is reported as a
                // network error.
                executed as l12
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return d03.p("Network error: ", e.message)
            }
            receiver = scope
            thirdArg = userId
            firstArg = response
            // Label 2 is saved together with the response, so that after resuming, state 2 can
            // still read the status code.
            label = 2
            text = lr1.readText(response, Charsets.UTF_8, this)
            if (text === suspended) {
                return suspended
            }
        }
        val body = text as String
        // Status 400 or 401 skips every other check and ends as "wrong-google-account". Any other
        // failing status returns the server's message, or a fallback that includes the status
        // code.
        if (response.f().e != 400 && response.f().e != 401) {
            if (!response.f().isSuccess()) {
                val message = SessionManager.extractErrorMessage(body)
                return message ?: d03.n(response.f().e, "Couldn't confirm your Google account (", ").")
            }
            val parsed: Any? = try {
                val user = SessionManager.json.c(body).jsonObject.get("user") as? ja2
                if (user != null) SessionManager.getJsonString(user, "id") else null
            } catch (e: Throwable) {
                Result.failure<Any?>(e)
            }
            // Success (null) requires an equality check to accept the user id returned by the server against
            // the signed-in user id. A body that fails to parse, or has no user object, falls
            // through to "wrong-google-account".
            if ((if (parsed is Result<*>) null else parsed) as String? == userId) {
                return null
            }
        }
        return "wrong-google-account"
    }

    /**
     * Builds a fresh instance for each invocation from the captured arguments. Kind 6 takes the new
     * scope as receiver, while the others carry their own receiver over.
     */
    override fun create(value: Any?, completion: Continuation<*>): np0 {
        val completion = completion as np0
        val kind = this.kind
        val captured = secondArg
        when (kind.toInt()) {
            // Argument order must match the five-argument constructor: URL from firstArg, email
            // from receiver, password from captured.
            4 -> return AuthCoroutine(firstArg as String, receiver as String, captured as String, completion, 4.toByte())
            // The false argument selects the SessionHolder constructor; the holder carries over
            // from this instance.
            5 -> return AuthCoroutine(receiver as SessionHolder, captured as String, completion, 5.toByte(), false)
            6 -> {
                val lambda = AuthCoroutine(captured as String, completion, 6.toByte())
                // value is the scope passed to invoke, which exchangeGoogleIdToken later casts to
                // mr0.
                lambda.receiver = value
                return lambda
            }
            else -> throw IllegalStateException("no auth body of kind $kind")
        }
    }

    /**
     * p1 must be the scope and p2 the completion. Every kind builds a new instance, so this
     * instance's label and fields stay unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val scope = p1 as mr0
        val completion = p2 as np0
        when (kind.toInt()) {
            4 -> return (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
            5 -> return (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
            6 -> return (create(scope, completion) as AuthCoroutine).invokeSuspend(unit)
            else -> throw IllegalStateException("no auth body of kind $kind")
        }
    }

    /** A fresh body starts by being resumed with Unit. */
    fun invokeSuspend(value: Unit): Any? = invokeSuspend(Result.success(value))

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        // A failed resume result is routed through ResultChecks.failure before any state is
        // examined.
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        when (kind.toInt()) {
            4 -> {
                val email = receiver as String
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                // State 3 is reached only after saveSession has resumed, so the sign-in has
                // already been stored.
                if (state == 3) {
                    jt1.W(result)
                    return SignInSuccess
                }
                val response: l12
                val text: Any?
                if (state == 2) {
                    response = thirdArg as l12
                    jt1.W(result)
                    text = result
                } else {
                    val executed: Any?
                    if (state == 1) {
                        executed = try {
                            jt1.W(result)
                            result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return SignInError(d03.p("Network error: ", e.message))
                        }
                    } else if (state == 0) {
                        jt1.W(result)
                        val password = secondArg as String
                        val fields = LinkedHashMap<String, q92>()
                        d03.k(email, fields, "email")
                        d03.k(password, fields, "password")
                        val body = ja2(fields)
                        executed = try {
                            val client = SessionManager.httpClient
                            // The URL comes from the caller through firstArg, not from
                            // ApiConfig.baseUrl as in kinds 5 and 6.
                            val url = firstArg as String
                            val request = a12()
                            request.c(j02.c)
                            v15.c(request.a, url)
                            request.header("apikey", ApiConfig.apiKey)
                            request.contentType(qn0.a)
                            request.d = body.toString()
                            val bodyClass = zw3.a(String::class.java)
                            var bodyType: k05? = null
                            try {
                                bodyType = zw3.c(String::class.java)
                            } catch (e: Throwable) {
                                // the body type stays unresolved
                            }
                            request.a(e05(bodyClass, false, bodyType))
                            request.c(j02.c)
                            val statement = o52(request, client)
                            // Clears any earlier response before suspending at label 1.
                            thirdArg = null
                            label = 1
                            val sent = statement.B(this)
                            if (sent === suspended) {
                                return suspended
                            }
                            sent
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return SignInError(d03.p("Network error: ", e.message))
                        }
                    } else {
                        hk.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Same cast rule as in kind 6: a wrong result type becomes a SignInError
                    // carrying a network-error message.
                    response = try {
                        executed as l12
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return SignInError(d03.p("Network error: ", e.message))
                    }
                    // The response is kept in thirdArg so state 2 can check its status after the
                    // body text arrives.
                    thirdArg = response
                    label = 2
                    text = lr1.readText(response, Charsets.UTF_8, this)
                    if (text === suspended) {
                        return suspended
                    }
                }
                val body = text as String
                if (!response.f().isSuccess()) {
                    val message = SessionManager.extractErrorMessage(body)
                    // The server's own message takes priority. Otherwise the status code is
                    // combined with the "Sign-in failed (" text.
                    val error = message ?: d03.n(response.f().e, "Sign-in failed (", ")")
                    val parsed: Any? = try {
                        SessionManager.json.c(body).jsonObject
                    } catch (e: Throwable) {
                        Result.failure<Any?>(e)
                    }
                    val json = (if (parsed is Result<*>) null else parsed) as ja2?
                    var errorCode: Any? = null
                    if (json != null) {
                        errorCode = SessionManager.getJsonString(json, "error_code")
                    }
                    // A missing or unparsable error_code becomes "", so the comparison below never
                    // sees null.
                    if (errorCode == null) {
                        errorCode = ""
                    }
                    // The result is "needs confirmation" when the server's error_code is
                    // "email_not_confirmed", or when contains() finds "not confirmed" in the
                    // lowercased message. All other failures become SignInError.
                    if (errorCode != "email_not_confirmed") {
                        val lowered = error.lowercase(Locale.ROOT)
                        if (!lowered.contains("not confirmed")) {
                            return SignInError(error)
                        }
                    }
                    return SignInNeedsConfirmation(email)
                }
                // A successful status is not yet success: a session without an access token is
                // reported as needing confirmation.
                val session = SessionManager.parseSession(body, email, "email")
                if (!session.hasAccessToken()) {
                    return SignInNeedsConfirmation(email)
                }
                thirdArg = null
                // Label 3 is set before saving, so that a resume after the save returns
                // SignInSuccess directly.
                label = 3
                if (SessionManager.saveSession(session, this) === suspended) {
                    return suspended
                }
                return SignInSuccess
            }
            5 -> {
                // The holder's session supplies the bearer token, and on success that same session
                // object is saved again.
                val session = (receiver as SessionHolder).session
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state == 3) {
                    // State 3 means the session save has finished, and null signals success to the
                    // caller.
                    jt1.W(result)
                    return null
                }
                val response: l12
                val text: Any?
                if (state == 2) {
                    response = thirdArg as l12
                    jt1.W(result)
                    text = result
                } else {
                    val executed: Any?
                    if (state == 1) {
                        executed = try {
                            jt1.W(result)
                            result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return d03.p("Network error: ", e.message)
                        }
                    } else if (state == 0) {
                        jt1.W(result)
                        val password = secondArg as String
                        val fields = LinkedHashMap<String, q92>()
                        d03.k(password, fields, "password")
                        val body = ja2(fields)
                        executed = try {
                            val client = SessionManager.httpClient
                            val url = ApiConfig.baseUrl + "/user"
                            val request = a12()
                            request.c(j02.d)
                            v15.c(request.a, url)
                            request.header("apikey", ApiConfig.apiKey)
                            // The request is authorized with the current access token, unlike
                            // kinds 4 and 6, which send only the apikey header.
                            request.header("Authorization", "Bearer " + session.accessToken)
                            request.contentType(qn0.a)
                            request.d = body.toString()
                            val bodyClass = zw3.a(String::class.java)
                            var bodyType: k05? = null
                            try {
                                bodyType = zw3.c(String::class.java)
                            } catch (e: Throwable) {
                                // the body type stays unresolved
                            }
                            request.a(e05(bodyClass, false, bodyType))
                            request.c(j02.d)
                            val statement = o52(request, client)
                            thirdArg = null
                            firstArg = null
                            label = 1
                            val sent = statement.B(this)
                            if (sent === suspended) {
                                return suspended
                            }
                            sent
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return d03.p("Network error: ", e.message)
                        }
                    } else {
                        hk.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    response = try {
                        executed as l12
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return d03.p("Network error: ", e.message)
                    }
                    // On a successful status the body is never read; only failures go on to read
                    // the text for an error message.
                    if (response.f().isSuccess()) {
                        thirdArg = null
                        firstArg = null
                        label = 3
                        if (SessionManager.saveSession(session, this) === suspended) {
                            return suspended
                        }
                        return null
                    }
                    // On failure the response is saved before reading its text, so that state 2
                    // can still build the fallback from its status code.
                    thirdArg = response
                    firstArg = SessionManager
                    label = 2
                    text = lr1.readText(response, Charsets.UTF_8, this)
                    if (text === suspended) {
                        return suspended
                    }
                }
                val body = text as String
                val message = SessionManager.extractErrorMessage(body)
                // Returns the server's message, or a fallback built from the status code and the
                // "Couldn't change your password (" text.
                return message ?: d03.n(response.f().e, "Couldn't change your password (", ").")
            }
            // Kind 6 keeps its steps in exchangeGoogleIdToken, which reads and updates the same
            // label and fields.
            6 -> return exchangeGoogleIdToken(result)
            else -> throw IllegalStateException("no auth body of kind $kind")
        }
    }
}
