/*
 * Verifies an emailed one-time code by POSTing the email and token as JSON to the /verify endpoint
 * under ApiConfig.base with the apikey header, then reading the reply as text. Variant 0 sends
 * type signup, saves a valid parsed session, and returns null after a successful status or an
 * error message string otherwise. Any other variant sends type recovery, saves nothing, and
 * returns either VerificationOk wrapping a RecoveredSession or a VerificationError. The state byte
 * tracks the suspension points: sending, reading the body and, in variant 0 only, saving the
 * session.
 */
package unnamed

import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse as ApiResponse
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@OptIn(InternalAPI::class)
class EmailCodeVerifier(
    val email: String,
    val token: String,
    completion: Continuation<Any?>?,
    val variant: Byte
) : ContinuationImpl2(2, completion), BinaryFunction {
    /**
     * Holds the HTTP response across the suspension in readText, so state 2 can check its status
     * after resuming.
     */
    var response: ApiResponse? = null
    /**
     * Holds 0 before sending, 1 while waiting on the request, 2 while waiting on the body text and
     * 3 while waiting on saveSession in variant 0. A value with no case in the running branch
     * throws on resume.
     */
    var state: Byte = 0
    
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        // The fresh frame copies only email, token and variant, so each invoke starts at state 0
        // with no response.
        return EmailCodeVerifier(email, token, completion, variant)
    }
    
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<Any?>) as EmailCodeVerifier).invokeSuspend(Result.success(Unit))
    }
    
    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        val variant = this.variant
        val token = this.token
        val suspended = COROUTINE_SUSPENDED
        val email = this.email
        
        when (variant) {
            0.toByte() -> {
                val state = this.state
                val response: ApiResponse?
                val body: Any?
                when (state) {
                    // States 0 and 1 share the code after the send, so a response that arrives
                    // directly or through a resume follows the same path.
                    0.toByte(), 1.toByte() -> {
                        val sent: Any? = if (state == 1.toByte()) {
                            try {
                                // A failure delivered on resume after the send is rethrown here
                                // and caught just below. It becomes the same network error text as
                                // a failure while building or sending.
                                ResultChecks.throwOnFailure(result)
                                result
                            } catch (e: CancellationException) {
                                // Cancellation is rethrown so coroutine cancellation propagates
                                // instead of being reported as a network error.
                                throw e
                            } catch (e: Exception) {
                                // The prefix and the exception message, which may be null, go to
                                // buildJsonErrorMessage, and its result is returned as the error
                                // message.
                                return ComposeErrors.buildJsonErrorMessage("Network error: ", e.message)
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                            // The body carries type signup with the email and token exactly as
                            // given. They are not trimmed or checked here.
                            val json = JsonBuilder().apply {
                                JsonFields.put(this, "type", "signup")
                                JsonFields.put(this, "email", email)
                                JsonFields.put(this, "token", token)
                            }.build()
                            try {
                                val url = SessionManager.httpClient
                                val endpoint = ApiConfig.base + "/verify"
                                val builder = RequestBuilder()
                                builder.method = HttpMethod.Post
                                builder.url.takeFrom(endpoint)
                                builder.header("apikey", ApiConfig.key)
                                builder.contentType(ContentType.Application.Json)
                                builder.body = json.toString()
                                val bodyClass = String::class
                                var bodyType: KType? = null
                                try {
                                    bodyType = typeOf<String>()
                                } catch (e: Throwable) {
                                    // the body type stays unknown
                                }
                                // TypeInfo pairs the String class with its KType, which is left
                                // null if typeOf throws.
                                builder.bodyType = TypeInfo(bodyClass, bodyType)
                                builder.method = HttpMethod.Post
                                // PreparedRequest wraps the built request and
                                // SessionManager.httpClient. Execute receives this frame as its
                                // continuation, so a suspended send resumes at state 1.
                                val statement = PreparedRequest(builder, url)
                                // The field is cleared and state is set to 1 before execute, so a
                                // suspended frame holds no earlier response and resumes in the
                                // right case.
                                this.response = null
                                this.state = 1
                                val outcome = statement.execute(this)
                                if (outcome === suspended) {
                                    return suspended
                                }
                                outcome
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                return ComposeErrors.buildJsonErrorMessage("Network error: ", e.message)
                            }
                        }
                        // A reply that is not an ApiResponse fails the cast and is reported as a
                        // network error, the same as a failed send.
                        response = try {
                            sent as ApiResponse?
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return ComposeErrors.buildJsonErrorMessage("Network error: ", e.message)
                        }
                        this.response = response
                        this.state = 2
                        // Reads the body in TextEncoding.defaultCharset. If the read suspends, the
                        // text arrives on resume at state 2, together with the response saved just
                        // above.
                        body = ResponseBodies.readText(response!!, TextEncoding.defaultCharset, this)
                        if (body === suspended) {
                            return suspended
                        }
                    }
                    2.toByte() -> {
                        response = this.response
                        ResultChecks.throwOnFailure(result)
                        body = result
                    }
                    // Reached after saveSession suspended. Its failure is rethrown; otherwise the
                    // verification reports success with null.
                    3.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        return null
                    }
                    else -> {
                        RuntimeFailures.throwRuntime("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val text = body as String
                // A non-2xx status prefers the message extracted from the body. Only when none is
                // found is a message built from the numeric status and the two text pieces.
                if (!response!!.status.isSuccess()) {
                    val error = SessionManager.extractErrorMessage(text)
                    return if (error == null) {
                        ComposeErrors.concatIntWith(response.status.value, "That code didn't work (", ").")
                    } else {
                        error
                    }
                } else {
                    // The session is parsed with the email used for the request and the provider
                    // name email.
                    val session = SessionManager.parseSession(text, email, "email")
                    // Only a valid session is saved, and either way a 2xx reply leads to null.
                    if (session.isValid()) {
                        this.response = null
                        // State 3 is set before saveSession, so a suspended save resumes in the
                        // case that only checks for failure.
                        this.state = 3
                        if (SessionManager.saveSession(session, this) === suspended) {
                            return suspended
                        }
                    }
                    return null
                }
            }
            else -> {
                val state = this.state
                val response: ApiResponse?
                val body: Any?
                when (state) {
                    0.toByte(), 1.toByte() -> {
                        val sent: Any? = if (state == 1.toByte()) {
                            try {
                                ResultChecks.throwOnFailure(result)
                                result
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                // Errors in this variant are wrapped in VerificationError instead
                                // of being returned as bare strings.
                                return VerificationError(ComposeErrors.buildJsonErrorMessage("Network error: ", e.message))
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                            val json = JsonBuilder().apply {
                                // The request is the same as in variant 0, except that type is
                                // recovery.
                                JsonFields.put(this, "type", "recovery")
                                JsonFields.put(this, "email", email)
                                JsonFields.put(this, "token", token)
                            }.build()
                            try {
                                val url = SessionManager.httpClient
                                val endpoint = ApiConfig.base + "/verify"
                                val builder = RequestBuilder()
                                builder.method = HttpMethod.Post
                                builder.url.takeFrom(endpoint)
                                builder.header("apikey", ApiConfig.key)
                                builder.contentType(ContentType.Application.Json)
                                builder.body = json.toString()
                                val bodyClass = String::class
                                var bodyType: KType? = null
                                try {
                                    bodyType = typeOf<String>()
                                } catch (e: Throwable) {
                                    // the body type stays unknown
                                }
                                builder.bodyType = TypeInfo(bodyClass, bodyType)
                                builder.method = HttpMethod.Post
                                val statement = PreparedRequest(builder, url)
                                this.response = null
                                this.state = 1
                                val outcome = statement.execute(this)
                                if (outcome === suspended) {
                                    return suspended
                                }
                                outcome
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                return VerificationError(ComposeErrors.buildJsonErrorMessage("Network error: ", e.message))
                            }
                        }
                        response = try {
                            sent as ApiResponse?
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return VerificationError(ComposeErrors.buildJsonErrorMessage("Network error: ", e.message))
                        }
                        this.response = response
                        this.state = 2
                        body = ResponseBodies.readText(response!!, TextEncoding.defaultCharset, this)
                        if (body === suspended) {
                            return suspended
                        }
                    }
                    2.toByte() -> {
                        response = this.response
                        ResultChecks.throwOnFailure(result)
                        body = result
                    }
                    else -> {
                        RuntimeFailures.throwRuntime("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val text = body as String
                // The status handling matches variant 0, but the message is returned inside
                // VerificationError.
                if (!response!!.status.isSuccess()) {
                    val error = SessionManager.extractErrorMessage(text)
                    return VerificationError(
                        if (error == null) {
                            ComposeErrors.concatIntWith(response.status.value, "That code didn't work (", ").")
                        } else {
                            error
                        }
                    )
                } else {
                    // Unlike variant 0, a valid session is returned inside RecoveredSession and is
                    // not saved, and an invalid one becomes an error.
                    val session = SessionManager.parseSession(text, email, "email")
                    return if (!session.isValid()) {
                        VerificationError("That code didn't work.")
                    } else {
                        VerificationOk(RecoveredSession(session))
                    }
                }
            }
        }
    }
}
