package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** What a subscription_required answer offers: [trialExhausted] when the free trial is used up. */
data class UpgradeOffer(@JvmField val trialExhausted: Boolean) {
    companion object {
        /** The offer in a 403 body such as {"error":"subscription_required","trial":"exhausted"}; null when the body is no JSON object. */
        @JvmStatic
        fun from(body: String): UpgradeOffer? {
            val errorObject = runCatching { Json.parseToJsonElement(body) as? JsonObject }.getOrNull() ?: return null
            return UpgradeOffer((errorObject["trial"] as? JsonPrimitive)?.contentOrNull == "exhausted")
        }
    }
}
