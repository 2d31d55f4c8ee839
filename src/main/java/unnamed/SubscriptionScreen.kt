@file:JvmName("SubscriptionScreenKt")

package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Badge
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R
import kotlinx.coroutines.launch

/**
 * The paid plans (SubscriptionLambda kind 5's card): the tier each gives, its store product (the ids that
 * BillingManager.syncProducts asks the store for), its name and what it adds: the planner's chat, voice input and sync
 * need Basic (TierState.apply, SearchSupport, SyncOperation), web checks Pro (ConditionCards' Pro condition type).
 */
enum class PlanDetails(@JvmField val tier: AccountTier, @JvmField val productId: String, @JvmField val nameRes: Int, @JvmField val features: List<Int>) {
    BASIC(AccountTier.BASIC, "sepamo.basic", R.string.subscription_plan_basic,
        listOf(R.string.subscription_feature_planner, R.string.subscription_feature_voice, R.string.subscription_feature_sync)),
    PRO(AccountTier.PRO, "sepamo.pro", R.string.subscription_plan_pro,
        listOf(R.string.subscription_feature_basic, R.string.subscription_feature_web_check)),
}

/** A LambdaDispatcher2 label (the subscription's and the paywall's button texts) as a button's row content. */
@Composable
internal fun dispatcherLabel(kind: Int) =
    remember(kind) { ComposableHost(-1751000000 + kind, false, RowContentAdapter(LambdaDispatcher2(kind.toByte()))) } as @Composable RowScope.() -> Unit

/**
 * Screen.SUBSCRIPTION (the trial notice's and the onboarding's "See plans"): a card per plan (SubscriptionLambda kind 5,
 * "Current" on the account's tier) whose tap buys it through BillingManager.purchase, the store's refusal when it
 * refused, then the first commit's rows (LambdaDispatcher2's labels): restore purchases (BillingManager.refresh), manage
 * the subscription (while one is paid), the terms, and for a signed-out user signing in to use a code.
 */
@Composable
fun SubscriptionScreen(onBack: () -> Unit, onTerms: () -> Unit, onSignIn: () -> Unit) {
    BackHandler { onBack() }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val billing = BillingManager.readonlyState.collectAsState().value
    val signedIn = SessionManager.authStateFlow.collectAsState().value is AuthStateSignedIn
    val tier = TierState.current()
    LaunchedEffect(Unit) { BillingManager.reset() }
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).windowInsetsPadding(WindowInsets.safeContent)
        .verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        BackTitleBar(stringResource(R.string.settings_subscription), onBack)
        for (plan in PlanDetails.entries) {
            Card({ scope.launch { BillingManager.purchase(plan.productId) } }, Modifier.fillMaxWidth()) {
                SubscriptionLambda(plan.features, null, false, plan, plan.tier == tier).invoke(Composer.of(currentComposer), 0)
            }
        }
        if (billing.purchaseError != null) Text(stringResource(R.string.subscription_unavailable), color = MaterialTheme.colorScheme.error)
        TextButton({ scope.launch { BillingManager.refresh(true) } }, content = dispatcherLabel(8))
        if (tier > AccountTier.FREE) TextButton({
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }, content = dispatcherLabel(7))
        TextButton(onTerms, content = dispatcherLabel(9))
        if (!signedIn) TextButton(onSignIn, content = dispatcherLabel(10))
    }
}

/** SubscriptionLambda's current-plan badge (DelayHelper.badge). */
@Composable
fun badge(text: String) {
    Badge { Text(text) }
}

/**
 * The planner's notice once the free AI trial is used up (UsageInfo LIMITED): TrialUsedContent's card at the bottom,
 * whose button offers a guest an account ([onAccount]) and an account the plans ([onPlans]); its close button puts it away.
 */
@Composable
fun BoxScope.TrialUsedNotice(onAccount: () -> Unit, onPlans: () -> Unit) {
    var closed by remember { mutableStateOf(false) }
    val limited = UsageInfo.current.collectAsState().value.tier == Severity.LIMITED
    val guest = SessionManager.authStateFlow.collectAsState().value !is AuthStateSignedIn
    if (!limited || closed) return
    Card(Modifier.align(Alignment.BottomCenter).windowInsetsPadding(WindowInsets.safeContent).padding(16.dp)) {
        TrialUsedContent(guest, Action { onAccount(); kotlin.Unit }, Action { onPlans(); kotlin.Unit }, Action { closed = true; kotlin.Unit }, 1.toByte())
            .invoke(Composer.of(currentComposer), 0)
    }
}

/** TrialUsedContent's button row: its buttons side by side at the card's end, [spacing] dp apart. */
object SizedPickerSurface {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier?, spacing: Float = 0f, @Suppress("UNUSED_PARAMETER") flag: Boolean = true,
        @Suppress("UNUSED_PARAMETER") count: Int = 0, @Suppress("UNUSED_PARAMETER") flag2: Boolean = false, content: Any?) {
        Row(UiModifiers.unwrap(modifier), Arrangement.spacedBy(spacing.dp, Alignment.End), Alignment.CenterVertically) {
            ComposableHost.call(content, currentComposer, 0)
        }
    }
}
