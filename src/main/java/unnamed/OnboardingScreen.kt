@file:JvmName("OnboardingScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sepamo.app.R
import kotlinx.coroutines.cancel

/** The onboarding runs ended so far (OnboardingScreen keys its Session by it). */
private var onboardingRuns = 0

/** An ActionButtonContent label (the onboarding's button texts) as a button's row content. */
@Composable
private fun onboardingLabel(id: Int) =
    remember(id) { ComposableHost(-1560000000 + id, false, ActionButtonContent(id.toByte())) } as @Composable RowScope.() -> Unit

/** A ComposeBlockLambda slot (the onboarding's field hints and add icon). */
@Composable
private fun onboardingSlot(id: Int) = remember(id) { ComposableHost(-1570000000 + id, false, ComposeBlockLambda(id.toByte())) } as @Composable () -> Unit

/**
 * Screen.ONBOARDING (the home's "Get started"): the Session view model's stages with the first commit's texts. The
 * welcome goes on to the picks; the picks (ShortcutCatalog.pickDiverse, rotated by "Show others", or all of them, and
 * the user's own plans) go to the planner once its AI disclosure is agreed to, one starter turn each (Session.advance); while they build and once they are
 * back each item shows its plan to keep (Session.finishItem saves it) or to take on in the planner ([onOpenPlanner]),
 * the planner's question (its Reply goes on in the item's session), or its failure to try again; the trial offer shows the plans and goes to [onSeePlans]. Skip is
 * OnboardingSkip; the end ([onDone]) goes back.
 */
@Composable
fun OnboardingScreen(onDone: () -> Unit, onOpenPlanner: (String) -> Unit, onSeePlans: () -> Unit) {
    // A run that ended (its Skip / Not now) is not shown again: the next "Get started" gets a Session of its own.
    val session = viewModel<Session>(key = "onboarding-" + remember { onboardingRuns })
    val step = session.stepState.collectAsState().value as Stage
    val items = (session.itemsState.collectAsState().value as List<*>).map { it as ChatPayload }
    val pending = session.pendingIdsState.collectAsState().value as List<*>
    val custom = session.customIdsState.collectAsState().value as List<*>
    val refreshes = session.countState.collectAsState().value as Int
    val stage = remember { MutableState2.mutableStateOf(step) }
    stage.value = step
    val shown = remember { MutableState2.mutableStateOf(true) }
    // An ended run stops as its store's clear would stop it: its jobs end and its planning sessions go (Session.clearEntryKeys).
    val done = remember(onDone, session) { mapper { onboardingRuns++; session.viewModelScope.cancel(); session.clearEntryKeys(); onDone() } }
    val skip = OnboardingSkip(session, stage, TierState.current() < AccountTier.BASIC, done, shown)
    // Back from the plans offer ends the run as its Not now does (else the next Get started showed the offer again).
    BackHandler { if (step == Stage.PICK || step == Stage.TRIAL) skip.invoke() else onDone() }
    // Once no item is building any more, the built plans are up for review.
    LaunchedEffect(step, items) {
        if (step == Stage.BUILD && items.none { it.content == PayloadStatus.BUILDING }) session.setStep(Stage.REVIEW)
    }
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).windowInsetsPadding(WindowInsets.safeContent)
        .verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        when (step) {
            Stage.WELCOME -> {
                Text(stringResource(R.string.home_onboarding_title), style = MaterialTheme.typography.headlineSmall)
                Text(stringResource(R.string.home_onboarding_subtitle))
                Button({ session.setStep(Stage.PICK) }, content = onboardingLabel(15))
            }
            Stage.PICK -> {
                ActionButtonContent(18.toByte()).invoke(this, Composer.of(currentComposer), 0)
                var all by remember { mutableStateOf(false) }
                val picks = if (all) ShortcutCatalog.items else ShortcutCatalog.pickDiverse(6, refreshes)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (pick in picks.map { it as Shortcut } + custom.map { it as String }) {
                        val id = (pick as? Shortcut)?.id ?: pick as String
                        FilterChip(pending.contains(id) || pick is String, {
                            if (pick is String) session.ref(26, "removeCustom").f(pick) else session.ref(24, "togglePick").f(id)
                        }, { Text((pick as? Shortcut)?.let { stringResource(it.labelRes) } ?: id) },
                            leadingIcon = (pick as? Shortcut)?.let { { Icon(it.icon.real, null) } })
                    }
                }
                Row {
                    TextButton(ActionLambda(0, session, Session::class.java, "refresh", "refresh()V", 0, 17.toByte())::b,
                        content = onboardingLabel(19))
                    if (!all) TextButton({ all = true }, content = onboardingLabel(20))
                }
                var own by remember { mutableStateOf("") }
                OutlinedTextField(own, { own = it }, Modifier.fillMaxWidth(), placeholder = onboardingSlot(23), trailingIcon = {
                    IconButton({ session.ref(25, "addCustom").f(own); own = "" }, content = onboardingSlot(24))
                })
                // The picks go to the AI planner once its disclosure is agreed to (asked for here first if need be).
                var asking by remember { mutableStateOf(false) }
                val agreed = aiDisclosureAgreed(asking, { asking = false })
                val build = { session.currentStep.value = Stage.BUILD; session.advance() }
                LaunchedEffect(asking, agreed) { if (asking && agreed) { asking = false; build() } }
                Button({ if (agreed) build() else asking = true }, enabled = pending.isNotEmpty() || custom.isNotEmpty(),
                    content = onboardingLabel(15))
            }
            Stage.BUILD, Stage.REVIEW -> {
                ActionButtonContent(22.toByte()).invoke(this, Composer.of(currentComposer), 0)
                for (item in items.filter { it.content != PayloadStatus.SKIPPED }) OnboardingItem(session, item, onOpenPlanner)
                if (items.any { (it.content as? FailedPayloadState)?.fatal == false }) {
                    TextButton(ActionLambda(0, session, Session::class.java, "retryFailed", "retryFailed()V", 0, 16.toByte())::b,
                        content = onboardingLabel(23))
                }
            }
            Stage.TRIAL -> for (plan in PlanDetails.entries) {
                Card(Modifier.fillMaxWidth()) { SubscriptionLambda(plan.features, null, false, plan, false).invoke(Composer.of(currentComposer), 0) }
            }
        }
        Row {
            if (step == Stage.TRIAL) {
                Button(onSeePlans, content = dispatcherLabel(17))
                TextButton(skip::invoke, content = dispatcherLabel(16))
            } else if (step != Stage.BUILD) {
                TextButton(skip::invoke, content = onboardingLabel(17))
            }
        }
    }
}

/** One onboarding item: its pick, then what its starter turn gave (a plan, the planner's words, a failure) and its actions. */
@Composable
private fun ColumnScope.OnboardingItem(session: Session, item: ChatPayload, onOpenPlanner: (String) -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(item.title, style = MaterialTheme.typography.titleMedium)
            when (val content = item.content) {
                PayloadStatus.BUILDING, null -> LinearProgressIndicator(Modifier.fillMaxWidth())
                is PlanContent -> {
                    Text(content.plan.planName, style = MaterialTheme.typography.bodyLarge)
                    for (line in content.plan.steps) Text("• " + line.name, style = MaterialTheme.typography.bodyMedium)
                }
                is MessageText -> {
                    // The planner's question or answer takes a reply, which goes on in the item's planning session.
                    Text(content.text)
                    var detail by remember { mutableStateOf("") }
                    OutlinedTextField(detail, { detail = it }, Modifier.fillMaxWidth(), placeholder = onboardingSlot(25))
                    TextButton({ session.launchJob(item.id, StarterTurnBlock(session, ChatPayload(item.id, item.title, detail, null, item.sessionKey), null, 0.toByte())) },
                        enabled = detail.isNotBlank(), content = onboardingLabel(29))
                }
                is FailedPayloadState -> Text(content.message, color = MaterialTheme.colorScheme.error)
                else -> {}
            }
            Row {
                val plan = item.content as? PlanContent
                if (plan != null && !plan.finished) TextButton({ session.ref(27, "finishItem").f(item.id) }, content = onboardingLabel(27))
                if (item.content != PayloadStatus.BUILDING) TextButton({ onOpenPlanner(item.text) }, content = onboardingLabel(25))
                if (plan?.finished != true) TextButton({ session.ref(21, "removeItem").f(item.id) }, content = onboardingLabel(26))
            }
        }
    }
}

/** The first commit's references on the onboarding's Session: ActionDispatcher2 kinds 21 (skip) and 24 to 27 (toggle a
 * pick, add or drop an own plan, keep a built plan). */
private fun Session.ref(kind: Int, name: String) =
    ActionDispatcher2(1, this, Session::class.java, name, "$name(Ljava/lang/String;)V", 0, kind.toByte())
