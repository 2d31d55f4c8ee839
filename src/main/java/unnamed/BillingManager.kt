package unnamed

import android.content.Context
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.example.plando.application.PlandoApplication
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Holds the billing state and the account entitlement.
 * `refreshEntitlement` GETs the entitlement with the access token in the
 * [Authorization] bearer and the project key in `apikey`.
 */
object BillingManager {
    private lateinit var appContext: Context
    @Volatile
    private var initialized = false

    private val _state = MutableStateFlow(BillingState())
    val readonlyState = _state.asStateFlow()

    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mutex = Mutex()
    private val json = Json { ignoreUnknownKeys = true }
    private val httpClient = HttpClient(OkHttp) {
        engine {
            config {
                retryOnConnectionFailure(true)
            }
        }
    }

    private val billingListener = SessionListener()
    private val billingCallback = BillingCallback()

    fun init(application: PlandoApplication) {
        // The flag is set before the config check, so later calls return early even when billing
        // was never attached.
        if (initialized) return
        initialized = true
        appContext = application.applicationContext

        if (!ApiConfig.billingConfigAvailable) return
        billingListener.attach(appContext)
        ProcessLifecycleOwner.get().lifecycle.addObserver(billingCallback)
        // A user signing in gets the purchases and entitlement checked again (SyncOperation kind 0).
        scope.launch { SessionManager.authStateFlow.collect(SyncOperation.BILLING_REFRESH) }
        scope.launch {
            try {
                SessionManager.getAccessToken()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Signed out there is no token (NotSignedInException); refreshEntitlement then returns at once.
            }
            refreshEntitlement()
        }
    }

    /**
     * Fetches the entitlement, mirrors the `X-Sepamo-Tier` header into [TierState] and
     * applies the body when the response is successful.
     */
    private suspend fun refreshEntitlement() {
        val token = try {
            SessionManager.getAccessToken()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        val response = try {
            httpClient.get(ApiConfig.url) {
                header("apikey", ApiConfig.key)
                header(HttpHeaders.Authorization, "Bearer $token")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A network failure is only logged, and the previous state stays as it was.
            Log.i("BillingManager", "entitlement: network error (${e.message})")
            return
        }
        // The tier header is mirrored before the status is looked at.
        AccountTier.parseTierOrNull(response.headers["X-Sepamo-Tier"])?.let {
            TierState.set(it, stale = response.headers["X-Sepamo-Tier-Stale"] == "1")
        }
        if (response.status.isSuccess()) {
            applyEntitlement(response.bodyAsText())
        }
    }

    private fun applyEntitlement(body: String) {
        // Bodies that are not JSON, or not a JSON object, leave all state unchanged.
        val root = runCatching { json.parseToJsonElement(body) }.getOrNull() as? JsonObject ?: return
        // Bodies without a known tier are ignored.
        val tier = AccountTier.parseTierOrNull(root["tier"].str()) ?: return
        // A tier from the body is fresh, so this replaces any stale flag the header set a moment
        // earlier.
        TierState.set(tier, stale = false)
        // billing_available counts as true unless it is exactly "false", so a missing field means
        // available. An expires_at that is missing or not an ISO-8601 instant becomes null.
        _state.update { current ->
            current.copy(
                billingAvailable = root["billing_available"].str() != "false",
                productId = root["product_id"].str(),
                expiresAt = root["expires_at"].str()?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() },
                autoRenewing = root["auto_renewing"].str() == "true",
                redeemedCode = root["state"].str() == "REDEEMED_CODE",
            )
        }
    }

    /** Clears the ready flag while the account service is on; billing is always reported as unavailable. */
    private suspend fun clearAccountState(): Boolean {
        if (!accountActive) return false
        _state.update { current -> current.copy(ready = false) }
        return false
    }

    fun reset() = _state.update { it.copy(purchaseError = null, purchaseSucceeded = false) }

    /** Records pending purchases and binds the purchased ones one at a time. */
    private suspend fun processPurchases(
        purchases: List<Purchase>,
        acknowledged: Boolean,
    ) {
        // The pending flag is recomputed from the whole list, so it clears when no purchase is
        // pending.
        _state.update { current ->
            current.copy(purchasePending = purchases.any { it.purchaseState == Purchase.PurchaseState.PENDING })
        }
        val purchased = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (purchased.isEmpty()) {
            // verifying is reset on both exits, including when nothing was purchased.
            _state.update { it.copy(verifying = false) }
            return
        }
        // The lock makes overlapping calls bind their purchases one after another, never in
        // parallel.
        mutex.withLock {
            for (purchase in purchased) {
                bindPurchase(purchase, acknowledged)
            }
        }
        _state.update { it.copy(verifying = false) }
    }

    /** Loads the product details of the basic and pro products. */
    suspend fun syncProducts() {
        if (!clearAccountState()) return
        val products = queryProductDetails(listOf("sepamo.basic", "sepamo.pro")) ?: return
        _state.update { current ->
            current.copy(
                products = products.associateBy { it.productId },
                productNames = products.associate { it.productId to it.name },
            )
        }
    }

    private val accountActive: Boolean
        get() = NetworkPreferences.isServiceEnabled(NetworkService.Account)

    /** Normalizes the code, submits it and records the result; true when the code was redeemed. */
    suspend fun redeem(code: String): Boolean {
        val normalized = normalizeRedeemCode(code)
        // A code that is empty after normalization is rejected without a network call.
        if (normalized.isEmpty()) {
            _state.update { it.copy(redeemResult = RedeemResult.INVALID, redeemSucceeded = false) }
            return false
        }
        if (SessionManager.currentUserId == null) {
            _state.update { it.copy(redeemResult = RedeemResult.ACCOUNT_REQUIRED, redeemSucceeded = false) }
            return false
        }
        // The old result is cleared while the request runs. Afterwards redeemSucceeded is true
        // exactly when the result is null.
        _state.update { it.copy(redeeming = true, redeemResult = null, redeemSucceeded = false) }
        val result = submitRedeemCode(normalized)
        _state.update { it.copy(redeeming = false, redeemResult = result, redeemSucceeded = result == null) }
        return result == null
    }

    /**
     * POSTs the code with the access token and the project key. Applies the success body
     * via `applyEntitlement` and maps the error codes to [RedeemResult].
     * Returns null on success, the failure code otherwise.
     */
    private suspend fun submitRedeemCode(code: String): RedeemResult? {
        val token =
            try {
                SessionManager.getAccessToken()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return RedeemResult.NETWORK
            }
        val response =
            try {
                httpClient.post(ApiConfig.redeemUrl) {
                    header("apikey", ApiConfig.key)
                    header(HttpHeaders.Authorization, "Bearer $token")
                    contentType(ContentType.Application.Json)
                    setBody(JsonObject(mapOf("code" to JsonPrimitive(code))).toString())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("BillingManager", "redeem: network error", e)
                return RedeemResult.NETWORK
            }
        // The body is read before the status check because both the success path and the error
        // mapping need it.
        val body = response.bodyAsText()
        val status = response.status
        AccountTier.parseTierOrNull(response.headers["X-Sepamo-Tier"])?.let {
            TierState.set(it, stale = response.headers["X-Sepamo-Tier-Stale"] == "1")
        }
        if (status.isSuccess()) {
            applyEntitlement(body)
            return null
        }
        // A body that is not JSON gives a null error, and the result then depends on the status
        // alone.
        val error =
            runCatching {
                (json.parseToJsonElement(body) as? JsonObject)?.get("error").str()
            }.getOrNull()
        Log.w("BillingManager", "redeem refused: ${status.value} $error")
        // A known error code wins over the status. 429 maps to TOO_MANY only when the body has no
        // known code. Both code_expired and code_exhausted become EXPIRED.
        return when {
            error == "invalid_code" -> RedeemResult.INVALID
            error == "code_used" -> RedeemResult.USED
            error == "code_expired" || error == "code_exhausted" -> RedeemResult.EXPIRED
            error == "already_subscribed" -> RedeemResult.ALREADY_SUBSCRIBED
            error == "account_required" -> RedeemResult.ACCOUNT_REQUIRED
            status == HttpStatusCode.TooManyRequests -> RedeemResult.TOO_MANY
            else -> RedeemResult.SERVER
        }
    }

    /**
     * Buys [productId] through the store; what the store then reports bought is bound as on [refresh]. A purchase the
     * store refuses (the stand-in store sells nothing) ends with its reason as the purchase error, and the tier stays.
     */
    suspend fun purchase(productId: String) {
        val result = BillingClient.launchBillingFlow(productId)
        if (result != "OK") {
            _state.update { it.copy(purchaseError = result, purchaseSucceeded = false) }
            return
        }
        refresh(true)
    }

    suspend fun refresh(acknowledged: Boolean): Boolean {
        // Refresh needs both a signed-in user and the account service to be on.
        if (SessionManager.currentUserId == null) return false
        if (!accountActive) return false
        if (!clearAccountState()) {
            refreshEntitlement()
            return false
        }
        val purchases = queryPurchases()
        if (purchases == null) {
            refreshEntitlement()
            return false
        }
        if (purchases.isEmpty()) {
            refreshEntitlement()
            return false
        }
        processPurchases(purchases, acknowledged)
        return true
    }

    /** the user's purchases from the store; null while the store is not connected. */
    private fun queryPurchases(): List<Purchase>? = if (BillingClient.isReady()) BillingClient.queryPurchases() else null

    /** the details of [productIds] from the store; null while the store is not connected. */
    private fun queryProductDetails(productIds: List<String>): List<ProductDetails>? =
        if (BillingClient.isReady()) BillingClient.queryProductDetails(productIds) else null

    /**
     * Sends a purchase to the account server, which binds it to the signed-in user and answers
     * with the entitlement. A failure is kept in the state as the purchase error.
     */
    private suspend fun bindPurchase(purchase: Purchase, acknowledged: Boolean) {
        _state.update { it.copy(verifying = true) }
        val error = SessionManager.postAuthorized(ApiConfig.url, "bindPurchase") {
            put("purchase_token", purchase.purchaseToken)
            put("product_ids", JsonArray(purchase.products.map { JsonPrimitive(it) }))
            put("acknowledged", acknowledged)
        }
        if (error == null) refreshEntitlement()
        _state.update { it.copy(purchaseSucceeded = error == null, purchaseError = error?.name) }
    }

    /** the code in upper case without spaces or dashes, as the server stores it. */
    private fun normalizeRedeemCode(code: String): String = code.filter { it.isLetterOrDigit() }.uppercase()

    /**
     * JsonNull, objects and arrays give null. JSON booleans and numbers give their text, so both
     * true and "true" match the checks above.
     */
    private fun JsonElement?.str(): String? = (this as? JsonPrimitive)?.contentOrNull
}
