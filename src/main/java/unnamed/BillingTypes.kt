package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** What [BillingManager] knows about the store, the subscription and a running redeem. */
data class BillingState(
    val ready: Boolean = false,
    val billingAvailable: Boolean = false,
    val productId: String? = null,
    val expiresAt: Long? = null,
    val autoRenewing: Boolean = false,
    val redeemedCode: Boolean = false,
    val purchasePending: Boolean = false,
    val purchaseSucceeded: Boolean = false,
    val purchaseError: String? = null,
    val verifying: Boolean = false,
    val products: Map<String, ProductDetails> = emptyMap(),
    val productNames: Map<String, String> = emptyMap(),
    val redeeming: Boolean = false,
    val redeemResult: RedeemResult? = null,
    val redeemSucceeded: Boolean = false,
)

/** Why a redeem code was not accepted. */
enum class RedeemResult { INVALID, USED, EXPIRED, ALREADY_SUBSCRIBED, ACCOUNT_REQUIRED, TOO_MANY, NETWORK, SERVER }

/** The account's tiers, lowest first. */
enum class AccountTier(val labelRes: Int) {
    FREE(com.sepamo.app.R.string.subscription_plan_free), BASIC(com.sepamo.app.R.string.subscription_plan_basic),
    PRO(com.sepamo.app.R.string.subscription_plan_pro);

    /** the tier's name as shown, e.g. "Pro". */
    fun displayName(): String = name.lowercase().replaceFirstChar { it.uppercase() }

    companion object {
        /** the tier named by [text] (any case); null for a missing or unknown name. */
        @JvmStatic
        fun parseTierOrNull(text: String?): AccountTier? = entries.firstOrNull { it.name.equals(text?.trim(), ignoreCase = true) }
    }
}

/** The account tier as last reported, kept by [EntitlementStore]. */
object TierState {
    @JvmStatic
    fun set(tier: AccountTier, stale: Boolean) {
        val name = tier.name.lowercase()
        EntitlementStore.state = EntitlementState(name, stale)
        EntitlementStore.prefs?.edit()?.putString("tier", name)?.apply()
    }

    @JvmStatic
    fun current(): AccountTier = AccountTier.parseTierOrNull(EntitlementStore.state.tier) ?: AccountTier.FREE

    /**
     * Throws SubscriptionTierException when the tier is below [required]. On the chat path a lower
     * tier may go on while the AI trial lasts; once the trial is used up the exception forces the upgrade.
     */
    @JvmStatic
    fun apply(required: AccountTier, chatPath: Boolean) {
        if (current() >= required) return
        val trial = TrialLimiter.state.value as UsageState
        val exhausted = trial.known && trial.used >= trial.limit
        if (chatPath && !exhausted) return
        throw SubscriptionTierException(required, chatPath)
    }
}

/** Connects the billing client when billing is set up. */
class SessionListener {
    fun attach(context: Context) {
        BillingClient.startConnection()
    }
}

/** Re-checks purchases and the entitlement each time the app comes to the foreground. */
class BillingCallback : DefaultLifecycleObserver {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onStart(owner: LifecycleOwner) {
        scope.launch { BillingManager.refresh(false) }
    }
}
