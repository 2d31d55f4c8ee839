/*
 * Asks the auth service who the signed-in user is and reports which sign-in providers the account
 * has, or returns null when that can't be told. fetchIdentity sends a GET with the API key and the
 * session's bearer token, then reads the JSON reply's identities array and email field.
 * resetBilling is separate: it runs the billing manager's reset, product sync and refresh in that
 * order.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.statement.HttpStatement as RequestStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class IdentityFetchCoroutine {
    suspend fun fetchIdentity(): IdentityInfo? {
        val response =
            try {
                val accessToken = SessionManager.getAccessToken()
                val client = SessionManager.httpClient
                val request = RequestBuilder()
                request.url.takeFrom(ApiConfig.authBaseUrl + "/user")
                FlowBuilder.header(request, "apikey", ApiConfig.apiKey)
                FlowBuilder.header(request, "Authorization", "Bearer $accessToken")
                request.method = HttpMethod.Get
                RequestStatement(request, client).execute()
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than mapped to null, so a cancelled caller stops
                // instead of seeing an unknown identity.
                throw e
            } catch (e: Exception) {
                // A failed request leaves the identity unknown
                return null
            }
        if (!response.status.isSuccess()) return null
        val body = response.bodyAsText(IoDispatcher.DEFAULT_CHARSET)
        // A body that isn't valid JSON gives null here, and a root that isn't an object is turned
        // into null by the check below.
        val root = runCatching { JsonElements.jsonObject(Json.parseToJsonElement(body)) }.getOrNull()
        val obj = root as? JsonObject ?: return null
        val identities = obj["identities"] as? JsonArray ?: return null
        if (identities.isEmpty()) return null
        // Entries without a primitive provider are dropped; e.g. [{"provider":"google"},{}] gives
        // ["google"], so hasGoogle is true, hasEmail is false, and email is empty if the reply has
        // none.
        val providers =
            identities.mapNotNull { element ->
                (element as? JsonObject)?.get("provider")?.let { (it as? JsonPrimitive)?.content }
            }
        if (providers.isEmpty()) return null
        return IdentityInfo(
            hasEmail = "email" in providers,
            hasGoogle = "google" in providers,
            email = (obj["email"] as? JsonPrimitive)?.content.orEmpty(),
        )
    }

    suspend fun resetBilling() {
        BillingManager.reset()
        BillingManager.syncProducts()
        BillingManager.refresh(false)
    }
}
