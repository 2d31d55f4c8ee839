package unnamed

import java.util.concurrent.CancellationException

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
                request.method = RequestMethod.GET
                RequestStatement(request, client).execute()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed request leaves the identity unknown
                return null
            }
        // A non-success status, an unparsable body, or absent or empty identities all yield null.
        if (!response.status.isSuccess()) return null
        val body = response.openTextSource(IoDispatcher.DEFAULT)
        val root = runCatching { JsonElements.jsonObject(JsonCodec.json.parseToJsonElement(body)) }.getOrNull()
        val obj = root as? JsonObject ?: return null
        val identities = obj["identities"] as? JsonArray ?: return null
        if (identities.content.isEmpty()) return null
        // Entries without a primitive "provider" are skipped; if none remain, the identity is
        // unknown.
        val providers =
            identities.content.mapNotNull { element ->
                (element as? JsonObject)?.get("provider")?.let { (it as? JsonPrimitive)?.content }
            }
        if (providers.isEmpty()) return null
        // A missing email becomes an empty string, not null.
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
