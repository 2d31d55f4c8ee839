@file:JvmName("MainScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.plando.MainActivity
import com.sepamo.app.R

/**
 * MainContent kind 0: the app's theme (material3's MaterialTheme) around the permission host; until
 * the network choice is made (a fresh install), the choice screen instead, whose answer
 * (true = only on this device) ActivityStateSetter kind 2 stores.
 */
@Composable
fun MainTheme(activity: MainActivity) {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        val network = NetworkPreferences.settingsFlow.collectAsState()
        if (!(network.value as NetworkSettings).chosen) {
            NetworkChoice.networkChoice(ActivityStateSetter(activity, 2), Composer.of(currentComposer), 0)
        } else {
            PermissionScreen.PermissionContent(
                ComposableHost.remember(1579998270, MainContent(activity, 1.toByte()), currentComposer),
                Composer.of(currentComposer), 0)
        }
    }
}

/**
 * MainContent kind 1: the first commit's navigation host (AlertUiSupport.PlandoNavHost) over the activity's view models
 * of the deck review and the all-apps search, and the activity's six navigation setters (ActivityStateSetter).
 */
@Composable
fun MainNavigation(activity: MainActivity) {
    AlertUiSupport.PlandoNavHost(viewModel<DeckViewModel>(), viewModel<SearchModel>(), ActivityStateSetter(activity, 3),
        ActivityStateSetter(activity, 4), ActivityStateSetter(activity, 0), ActivityStateSetter(activity, 5),
        ActivityStateSetter(activity, 6), ActivityStateSetter(activity, 1), Composer.of(currentComposer), 0)
}

/**
 * The navigation host's screens: the back stack (HOME at the bottom, the top one shown), the
 * activity's navigation callbacks given to its setters, and the extras of the intent that started the activity.
 */
@Composable
fun NavHostScreens(deckViewModel: DeckViewModel, searchModel: SearchModel, onHome: ValueMapper, onEditPlan: ValueMapper,
        onSaveText: ValueMapper, onPlanPrefill: ValueMapper, onPrefillImage: ValueMapper, onCapability: ValueMapper) {
    val activity = LocalActivity.current as MainActivity
    val context = LocalContext.current
    val stack = rememberSaveable(saver = Saver<TaskList, List<String>>(
        save = { s -> s.map { (it as Screen).name } },
        restore = { FunctionSwitch(0).map(it) as TaskList })) { TaskList().apply { add(Screen.HOME) } }
    val planStore = viewModel<DialogViewModel>()
    val homeState = viewModel<ViewModelState>()
    val promptState = remember { StateFactory.mutableStateOf(null) }
    val saveTextState = remember { StateFactory.mutableStateOf(null) }
    val imageState = remember { StateFactory.mutableStateOf(null) }
    // The deck a flashcard's tap opens the review with (a plan id), and the mode a mode card's tap opens.
    val reviewDeck = remember { mutableStateOf<Any?>(null) }
    val modeState = remember { mutableStateOf<Any?>(null) }
    val router = PermissionScreen.LOCAL_REQUEST.current as ValueMapper
    val push = { screen: Screen -> ScreenStacks.push(stack, screen) }
    val pop = { stack.removeAt(stack.size - 1); Unit }
    val editPlan = { id: String -> planStore.editPlan(id); push(Screen.PLAN_EDITOR) }
    // The home's long-pressed item (its menu shows over the home) and whether its widget editor is open.
    val homeMenu = remember { mutableStateOf<Any?>(null) }
    val widgetEditor = remember { mutableStateOf(false) }
    // A grant_capability extra names a capability; its request goes through the permission router.
    val capabilityGrant = mapper { id -> CapabilityCheck.entries.firstOrNull { it.name == id }?.let { router.map(it) } }
    remember(activity, stack, router) {
        onHome.map(action { stack.clear(); stack.add(Screen.HOME) })
        onEditPlan.map(mapper { id -> planStore.editPlan(id as String); push(Screen.PLAN_EDITOR) })
        onPlanPrefill.map(mapper { text ->
            promptState.value = context.getString(R.string.share_plan_prefix, text); push(Screen.AI_PLAN)
        })
        onSaveText.map(mapper { text -> saveTextState.value = text })
        onPrefillImage.map(mapper { uri -> imageState.value = uri; push(Screen.AI_PLAN) })
        onCapability.map(capabilityGrant)
    }
    MutableStateFlowFactory.launchedEffect(kotlin.Unit,
        PlanIntentHandler(activity, planStore, context, stack, promptState, saveTextState, imageState, capabilityGrant, null),
        currentComposer)
    BackHandler(enabled = stack.size > 1) { pop() }
    // Type-to-search holds while the home or the search shows, so the keys typed as the search opens reach its query.
    if (stack.last() == Screen.HOME || stack.last() == Screen.SEARCH) {
        val search = viewModel<SearchViewModel>()
        TypeToSearch { if (stack.last() == Screen.HOME) { search.state.value = ""; push(Screen.SEARCH) } }
    }
    // The upgrade router (PermissionScreen's second request local): a choice that needs a higher tier opens the plans.
    CompositionLocalProvider(PermissionScreen.LOCAL_SECONDARY_REQUEST provides mapper { push(Screen.SUBSCRIPTION) }) {
    AnimatedContent(stack.last() as Screen, transitionSpec = { FunctionSwitch(1).map(this) as ContentTransform }, label = "screen") { screen ->
        when (screen) {
            Screen.HOME -> {
                HomeComponentsKt.HomeContent(homeState,
                    action { push(Screen.PLAN) }, action { push(Screen.SEARCH) }, action { push(Screen.ONBOARDING) },
                    action { push(Screen.DO) }, action { push(Screen.SETTINGS) }, mapper { openHomeItem(context, it as Payload, editPlan, { id -> reviewDeck.value = id; push(Screen.REVIEW) }, { mode -> modeState.value = mode; push(Screen.MODE) }) },
                    mapper { homeMenu.value = it }, action { widgetEditor.value = true },
                    action { push(Screen.ACCOUNT) }, action { push(Screen.SETTINGS) }, action { openNotificationShade(context) },
                    Composer.of(currentComposer), 0)
            }
            Screen.SETTINGS -> SettingsRoute(pop, { push(Screen.ACCOUNT) }, { push(Screen.PRIVACY) },
                { push(Screen.TERMS) }, { push(Screen.LICENSES) }, { push(Screen.ACCOUNT) }, { push(Screen.SUBSCRIPTION) })
            Screen.SEARCH -> {
                // Opened by the home bar's mic, the search starts its voice input (its first flag) instead of the keyboard.
                val search = viewModel<SearchViewModel>()
                val byVoice = remember { search.openByVoice.also { search.openByVoice = false } }
                SearchComposables.SearchSectionsContent(search, action { pop() },
                    mapper { planStore.editPlan((it as PlanSubtitle).id); push(Screen.PLAN_EDITOR) },
                    mapper { promptState.value = it; push(Screen.AI_PLAN) }, action { push(Screen.SETTINGS) }, action { pop() }, byVoice, false,
                    Composer.of(currentComposer), 0)
            }
            Screen.DO -> AllAppsScreen(searchModel)
            Screen.PLAN, Screen.AI_PLAN -> Box {
                PlannerRoute(promptState, imageState, pop, { push(Screen.AI_HISTORY) }, { push(Screen.SETTINGS) },
                    { id -> planStore.editPlan(id); push(Screen.PLAN_EDITOR) })
                TrialUsedNotice({ push(Screen.ACCOUNT) }, { push(Screen.SUBSCRIPTION) })
            }
            Screen.SUBSCRIPTION -> SubscriptionScreen(pop, { push(Screen.TERMS) }, { push(Screen.ACCOUNT) })
            Screen.LICENSES -> LicensesScreen(pop)
            Screen.PRIVACY -> PrivacyPolicy.privacyPolicyScreen(object : ap1 { override fun b(): Any { pop(); return kotlin.Unit } },
                Composer.of(currentComposer), 0)
            Screen.PLAN_EDITOR -> PlanEditorScreen(planStore, pop, mapper { text -> promptState.value = text; push(Screen.AI_PLAN) }) { push(Screen.HISTORY) }
            Screen.TERMS -> TermsScreen(pop)
            Screen.REVIEW -> DeckRoute(deckViewModel, reviewDeck, pop, editPlan)
            Screen.MODE -> ModeScreen(modeState.value as ModeContent?, pop)
            Screen.ONBOARDING -> OnboardingScreen(pop, { text -> promptState.value = text; push(Screen.AI_PLAN) }, { push(Screen.SUBSCRIPTION) })
            Screen.ACCOUNT -> AccountScreen(pop, { push(Screen.TERMS) }, { push(Screen.PRIVACY) })
            // The plans' history; a tapped entry whose plan is still saved opens that plan in the editor.
            Screen.HISTORY -> HistoryScreen(PlanHistoryStore.state, pop, { entry ->
                val id = (entry as Plan).planId
                if ((PlanRepository.plansFlow.value as List<*>).any { (it as Plan).planId == id }) { planStore.editPlan(id); pop() }
            })
            Screen.AI_HISTORY -> {
                // A tapped conversation goes back into the planner's view model, which the planner then shows; one can be deleted.
                val planner = viewModel<PlannerViewModel>()
                HistoryScreen(ConversationStore.conversationList, pop, { (it as? ConversationRecord)?.let(planner::openConversation); pop() },
                    { planner.deleteConversation(it as ConversationRecord) })
            }
            else -> {}
        }
    } }
    (homeMenu.value as? Payload)?.let { item ->
        // Its Minimize toggles the item's id among the minimized (the first commit's ActionDispatcher2 kind 13, on the deck view model).
        HomeItemMenu(item, { homeMenu.value = null }, editPlan, mapper { text -> promptState.value = text; push(Screen.AI_PLAN) },
            ActionDispatcher2(1, deckViewModel, DeckViewModel::class.java, "toggleMinimized", "toggleMinimized(Ljava/lang/String;)V", 0, 13))
    }
    if (widgetEditor.value) {
        val items = homeState.items.collectAsState().value as List<*>
        HomeWidgetEditor(items.filter { (it as Payload).type is FeaturedKind }) { widgetEditor.value = false }
    }
    // A text shared through "Save to" (save_text) waits here until a card is picked for it or the sheet is closed.
    (saveTextState.value as? String)?.let { text -> SaveTextSheet(text) { saveTextState.value = null } }
}

/**
 * The share's "Save to" sheet: the first commit's LambdaDispatcher variant 12 (ContentCardSections), the text's first line
 * over the cards that take text (InlineCalculator's entries: notes, checklists, task lists, logs) with their plans; a pick
 * adds the text to that card and a toast tells where it went (SuspendTask case 24). Back or a tap outside closes it.
 */
@Composable
fun SaveTextSheet(text: String, onClose: () -> Unit) {
    val context = LocalContext.current
    val targets = remember { InlineCalculator.allEntries().map { it as TargetRef } }
    val onPicked = remember { object : Fn0, Action { override fun invoke(): Any { onClose(); return kotlin.Unit } } }
    val section = remember(text, targets) { ContentCardSections(text, targets, context, onPicked) }
    AlertDialog(onDismissRequest = onClose, text = { Column { section.invoke(this, Composer.of(currentComposer), 0) } }, confirmButton = {})
}

/** A Kotlin block as the screens' ActionCallback / ValueMapper parameters. */
internal fun action(block: () -> Unit) = object : ActionCallback {
    override fun invoke(): Any { block(); return kotlin.Unit }
}

internal fun mapper(block: (Any?) -> Unit) = object : ValueMapper {
    override fun map(value: Any?): Any { block(value); return kotlin.Unit }
}
