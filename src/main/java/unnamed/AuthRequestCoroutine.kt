/*
 * Three suspend functions post a JSON body to auth endpoints under ApiConfig.baseUrl, sending the
 * apikey header through SessionManager.httpClient. Each returns null on success or a message
 * string on failure. A thrown Exception becomes "Network error" text. Any other failed response
 * gets its text from SessionManager.extractErrorMessage, falling back to a message with the status
 * code.
 */
package unnamed

import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException

suspend fun resendSignUpCode(email: String): String? {
    val body = kotlinx.serialization.json.buildJsonObject {
        put("type", kotlinx.serialization.json.JsonPrimitive("signup"))
        put("email", kotlinx.serialization.json.JsonPrimitive(email))
    }
    // runCatching also catches CancellationException and Errors, so getOrElse rethrows them to
    // keep coroutine cancellation working.
    val resp = runCatching {
        SessionManager.httpClient.post("${ApiConfig.baseUrl}/resend") {
            header("apikey", ApiConfig.apiKey)
            contentType(ContentType.Application.Json)
            setBody(body.toString())
        }
    }.getOrElse { e ->
        if (e is CancellationException || e !is Exception) throw e
        return "Network error: ${e.message}"
    }

    // Callers treat null as success, so no body is read here.
    if (resp.status.isSuccess()) return null

    val raw = resp.bodyAsText()
    // If no message can be extracted, a 429 reply yields "Couldn't send a new code (429)."
    return SessionManager.extractErrorMessage(raw)
        ?: "Couldn't send a new code (${resp.status.value})."
}

/**
 * Same request and result pattern as resendSignUpCode, but the body carries only the email.
 */
suspend fun sendPasswordReset(email: String): String? {
    val body = kotlinx.serialization.json.buildJsonObject {
        put("email", kotlinx.serialization.json.JsonPrimitive(email))
    }
    val resp = runCatching {
        SessionManager.httpClient.post("${ApiConfig.baseUrl}/recover") {
            header("apikey", ApiConfig.apiKey)
            contentType(ContentType.Application.Json)
            setBody(body.toString())
        }
    }.getOrElse { e ->
        if (e is CancellationException || e !is Exception) throw e
        return "Network error: ${e.message}"
    }

    if (resp.status.isSuccess()) return null
    return SessionManager.extractErrorMessage(resp.bodyAsText())
        ?: "Couldn't send the reset link (${resp.status.value})."
}

suspend fun checkPassword(password: String): String? {
    // Without a signed-in user or with a blank email, no request is made and the "not-signed-in"
    // code is returned.
    val email = (SessionManager.authState.value as? SignedInUser)?.email?.takeIf { it.isNotBlank() }
        ?: return "not-signed-in"
    val body = kotlinx.serialization.json.buildJsonObject {
        put("email", kotlinx.serialization.json.JsonPrimitive(email))
        put("password", kotlinx.serialization.json.JsonPrimitive(password))
    }
    val resp = runCatching {
        // Only the status is used, and the body of a successful response is ignored.
        SessionManager.httpClient.post("${ApiConfig.baseUrl}/token?grant_type=password") {
            header("apikey", ApiConfig.apiKey)
            contentType(ContentType.Application.Json)
            setBody(body.toString())
        }
    }.getOrElse { e ->
        if (e is CancellationException || e !is Exception) throw e
        return "Network error: ${e.message}"
    }
    // The token endpoint answers a bad password with 400 or 401
    if (resp.status.value == 400 || resp.status.value == 401) return "wrong-password"
    if (resp.status.isSuccess()) return null
    return SessionManager.extractErrorMessage(resp.bodyAsText())
        ?: "Couldn't check your password (${resp.status.value})."
}
