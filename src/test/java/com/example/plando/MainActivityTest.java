/*
 * Drives MainActivity under Robolectric through its Compose screens. Each test sets the network
 * choice in NetworkPreferences, builds the activity and lets the main looper run. It then reads
 * the on-screen texts through ScreenText and taps nodes by text or invokes their semantics actions
 * directly. Plans, conversations, planner items and the installed-apps cache are shared static
 * state, so the tests that change them restore them, mostly in finally blocks. Work that runs off
 * the looper, on Dispatchers.IO in real time, is awaited with Waiting.until rather than by idling
 * alone.
 */
package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;

import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.example.plando.application.PlandoApplication;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConversationRecord;
import unnamed.ConversationStore;
import unnamed.DialogViewModel;
import unnamed.FromError;
import unnamed.FromUser;
import unnamed.GroupNode;
import unnamed.InstalledAppsCache;
import unnamed.Line;
import unnamed.NetworkPreferences;
import unnamed.NetworkSettings;
import unnamed.OptionNode;
import unnamed.Plan;
import unnamed.PlanProposal;
import unnamed.PlanRepository;
import unnamed.PlannerViewModel;
import unnamed.ReminderTime;
import unnamed.UserTextMessage;

/** MainActivity from the app's start: the first-run network choice, the home screen and its navigation extras. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs before each test, so every activity built afterwards starts with a zero animator
     * duration scale.
     */
    @Before
    public void animationsOff() {
        // The home's glow runs forever; with animations off (as the system setting allows) the looper settles.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    }

    /**
     * The activity under test, set by launch() or by the tests that build it with their own
     * intent. close() ends it.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity launch(boolean chosen) {
        // Keeps the stored enabled flag and replaces the first flag with chosen and the second
        // with false. Called with false (as in the first-run test), this brings up the network
        // choice; called with true, it opens on home.
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(chosen, false, current.enabled));
        // setup() creates, starts and resumes the activity, so its first composition exists when
        // launch returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @After
    public void close() {
        // Ends the composition and clears the view models, and waits until its effects have ended: Compose's
        // dispatcher waits for a dropped frame or dispatch forever, which would freeze every later composition.
        Waiting.closed(controller);
        // The application's plan-list collector runs on a background thread and would outlive this test's application.
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
        // The planner's sent example is kept in the (static) conversation store.
        ConversationStore.conversationsState.setValue(List.of());
    }

    /** Clicks the clickable node whose text or content description holds text (as a tap on it would). */
    static void tap(MainActivity activity, String text) {
        // The Compose root is the first child of the content view's first child; ScreenText.tap
        // searches that root's semantics tree for the text.
        ScreenText.tap((RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0), text);
    }

    static List<String> texts(MainActivity activity) {
        // Each idleFor runs the tasks that fall due within the next 500 ms of looper time,
        // including ones posted during it. Four calls cover two seconds before the decor view's
        // text is collected.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return ScreenText.texts(activity.getWindow().getDecorView());
    }

    /** The texts once one of them is {@code expected}: work on Dispatchers.IO runs in real time, not on the looper's clock. */
    static List<String> textsShowing(MainActivity activity, String expected) throws InterruptedException {
        return textsShowing(activity, shown -> shown.contains(expected));
    }

    /** The texts once {@code showing} holds for them. */
    static List<String> textsShowing(MainActivity activity, Predicate<List<String>> showing) {
        // The one-element array lets the lambda keep the last texts it read. The texts that met
        // the predicate are then returned without reading the screen again.
        List<String>[] shown = new List[1];
        Waiting.until(() -> showing.test(shown[0] = texts(activity)));
        return shown[0];
    }

    @Test
    public void firstRunAsksForTheNetworkChoiceThenShowsHome() {
        // With chosen false the first-run choice shows. Tapping "Use online features" must store
        // the first flag true and localOnly false, then move on to home.
        MainActivity activity = launch(false);
        assertTrue(texts(activity).contains("Only on this device"));
        tap(activity, "Use online features");
        List<String> shown = texts(activity);
        NetworkSettings stored = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        assertTrue(stored.chosen && !stored.localOnly);
        assertTrue(shown.toString(), shown.contains("All apps"));
    }

    @Test
    public void homeOpensAllAppsAndSettingsAndEditPlanLeavesItUntilHome() {
        MainActivity activity = launch(true);
        List<String> home = texts(activity);
        // Home is recognised by its "All apps" entry and its search placeholder.
        assertTrue(home.toString(), home.contains("All apps"));
        assertTrue(home.toString(), home.contains("Search or plan something"));

        tap(activity, "All apps");
        List<String> apps = texts(activity);
        assertTrue(apps.toString(), apps.contains("Search apps"));
        // Back from All apps, and later from Settings, must return to home.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(texts(activity).contains("All apps"));
        tap(activity, "Settings");
        List<String> settings = texts(activity);
        assertTrue(settings.toString(), settings.contains(activity.getString(com.sepamo.app.R.string.settings_general_header)));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(texts(activity).contains("All apps"));

        // An edit_plan_id extra selects that id in the dialog view model and leaves home, even
        // though no plan "p1" has been saved.
        activity.onNewIntent(new Intent().putExtra("edit_plan_id", "p1"));
        assertEquals("p1", new ViewModelProvider(activity).get(DialogViewModel.class).selectedPlanId.getValue());
        assertFalse(texts(activity).contains("All apps"));

        // A MAIN intent with CATEGORY_HOME, the kind Home delivers, brings the home screen back.
        activity.onNewIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        assertTrue(texts(activity).contains("All apps"));
    }

    /** Opens the home's search (once) and types query into its field. */
    private static void search(MainActivity activity, String query) {
        // The first read only lets the looper run. The placeholder is tapped only while it still
        // shows, so a second call types into the field that is already open.
        texts(activity);
        if (texts(activity).contains("Search or plan something")) {
            tap(activity, "Search or plan something");
            texts(activity);
        }
        RootForTest root = (RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The first node offering a SetText action is taken as the search field; get() throws if
        // there is none. Invoking the action replaces the field's text as typing would, without
        // key events.
        SemanticsNode field = SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true).stream()
                .filter(node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).findFirst().get();
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(query, List.of(), List.of()));
    }

    @Test
    public void homeSearchBarFindsTheSavedPlanForATypedQuery() throws InterruptedException {
        // Added before launch so the search can find it. The finally clears the repository for
        // later tests.
        PlanRepository.INSTANCE.addPlan(new Plan("plan-9", "Weekend trip", List.of(), 1L, false));
        try {
            MainActivity activity = launch(true);
            search(activity, "trip");
            // The result shows only after off-looper work, so textsShowing polls until it does.
            List<String> results = textsShowing(activity, "Weekend trip");
            assertTrue(results.toString(), results.contains("Weekend trip"));
            // With typed text the bar has both its clear and its mic buttons.
            assertTrue(results.toString(), results.containsAll(List.of(activity.getString(com.sepamo.app.R.string.action_clear),
                    activity.getString(com.sepamo.app.R.string.search_cd_voice_input))));
            // The plan row for the query also shows, because "trip" has four letters.
            assertTrue(results.toString(), results.contains(activity.getString(com.sepamo.app.R.string.search_plan_row, "trip")));
            tap(activity, "Weekend trip");
            texts(activity);
            // Tapping the result selects plan-9 in the dialog view model, the same state an
            // edit_plan_id intent sets.
            assertEquals("plan-9", new ViewModelProvider(activity).get(DialogViewModel.class).selectedPlanId.getValue());
        } finally {
            PlanRepository.savePlans(new ArrayList(), false);
        }
    }

    /** The search offers to plan a query of three letters or more (CallbackLambda kind 6, its row ComposeContentLambda kind 19); the row opens the planner with it. */
    @Test
    public void searchOffersToPlanAQueryOfThreeLettersOrMore() throws InterruptedException {
        MainActivity activity = launch(true);
        search(activity, "ab");
        List<String> results = texts(activity);
        // "ab" has only two letters, so no plan row may be offered for it.
        assertFalse(results.toString(), results.contains(activity.getString(com.sepamo.app.R.string.search_plan_row, "ab")));
        search(activity, "a picnic");
        String row = activity.getString(com.sepamo.app.R.string.search_plan_row, "a picnic");
        // textsShowing runs twice, once for the failure message and once for the check, and each
        // call waits on its own.
        assertTrue(textsShowing(activity, row).toString(), textsShowing(activity, row).contains(row));
        // Tapping the row must open the planner with "a picnic" already in its draft.
        tap(activity, row);
        List<String> planner = texts(activity);
        // The planner, with the query in its draft.
        assertTrue(planner.toString(), planner.contains("What should we plan?") && planner.contains("a picnic"));
    }

    /** All apps has a letter index beside the list; a tapped letter ticks (the list goes to its first app). */
    @Test
    public void allAppsLetterIndexTicksOnATappedLetter() throws InterruptedException {
        // The app's start loads the launcher apps once: those installed after it come in on the next full load.
        InstalledAppsCache.INSTANCE.getApps();
        // Registers seven launcher activities, each with a MAIN/LAUNCHER filter on
        // com.example.<label in lower case>.Main and its label as the visible name. For "Alpha"
        // that is com.example.alpha/.Main.
        for (String label : List.of("Alpha", "Bravo", "Charlie", "Delta", "Echo", "Foxtrot", "Zulu")) {
            String packageName = "com.example." + label.toLowerCase();
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main).nonLocalizedLabel = label;
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
        // Clearing initialized makes the next getApps do a full load, which picks up the seven
        // apps just registered.
        InstalledAppsCache.INSTANCE.setInitialized(false);
        InstalledAppsCache.INSTANCE.getApps();
        try {
            MainActivity activity = launch(true);
            texts(activity);
            tap(activity, "All apps");
            // Waiting for "Z" means the letter index is on screen. Alpha and the letters A and Z
            // show, while Zulu, last in the list, is not yet visible.
            List<String> apps = textsShowing(activity, "Z");
            assertTrue(apps.toString(), apps.containsAll(List.of("Alpha", "A", "Z")) && !apps.contains("Zulu"));
            // Clicking the index's Z must bring Zulu into view, since it is the only app under
            // that letter.
            assertTrue(ScreenText.click(activity.getWindow().getDecorView(), "Z", false));
            assertTrue(textsShowing(activity, "Zulu").contains("Zulu"));
            View compose = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
            // The tick is read as the Compose view's last haptic feedback, which must be
            // TEXT_HANDLE_MOVE.
            assertEquals(HapticFeedbackConstants.TEXT_HANDLE_MOVE, shadowOf(compose).lastHapticFeedbackPerformed());
        } finally {
            // Cleared even on failure, so a later getApps loads afresh instead of keeping this
            // list.
            InstalledAppsCache.INSTANCE.setInitialized(false);
        }
    }

    /** Voice search asks for the AI disclosure first (the first commit's, what is shared with the AI service); "Type instead" goes back to typing. */
    @Test
    public void voiceSearchAsksForTheAiDisclosureFirst() {
        MainActivity activity = launch(true);
        texts(activity);
        // The search is opened first, so the mic that gets tapped is the one in its field.
        tap(activity, "Search or plan something");
        texts(activity);
        tap(activity, activity.getString(com.sepamo.app.R.string.search_cd_voice_input));
        List<String> shown = texts(activity);
        // Tapping the mic shows the disclosure with its title, the calendar-sharing line and the
        // typing hint. Choosing "Type instead" must then close it.
        assertTrue(shown.toString(), shown.containsAll(List.of(activity.getString(com.sepamo.app.R.string.ai_disclosure_title),
                activity.getString(com.sepamo.app.R.string.ai_share_calendar), activity.getString(com.sepamo.app.R.string.ai_disclosure_type_instead_hint))));
        tap(activity, activity.getString(com.sepamo.app.R.string.ai_disclosure_type_instead));
        assertFalse(texts(activity).contains(activity.getString(com.sepamo.app.R.string.ai_disclosure_title)));
    }

    /** The home search bar's mic (ComposeLambda4 variant 2) opens the search listening: its voice input asks for the disclosure first. */
    @Test
    public void homeSearchBarMicOpensTheSearchsVoiceInput() {
        MainActivity activity = launch(true);
        texts(activity);
        // This time the mic is tapped on home, without opening the search first.
        tap(activity, activity.getString(com.sepamo.app.R.string.search_cd_voice_input));
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of(activity.getString(com.sepamo.app.R.string.ai_disclosure_title),
                activity.getString(com.sepamo.app.R.string.ai_disclosure_type_instead_hint))));
    }

    @Test
    public void startingWithEditPlanIdShowsThatPlanInTheEditor() {
        // Four steps: the first, with a daily time, starts collapsed and shows its condition row and when it next fires.
        GroupNode daily = new GroupNode("c1", new ReminderTime(LocalTime.now().plusHours(2).getHour(), 0, 0, 0), null);
        // Stored before the activity is built, because the editor opens straight from the starting
        // intent.
        PlanRepository.INSTANCE.addPlan(new Plan("plan-7", "Weekend trip", List.of(new Line("step-1", "Pack the bags", daily, List.of()),
                new Line("step-2", "Leave", null, List.of()), new Line("step-3", "Drive", null, List.of()), new Line("step-4", "Arrive", null, List.of())), 1L, false));
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        // Set by hand as launch() does, since this test builds the activity with its own intent.
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        try {
            // edit_plan_id in the starting intent opens plan-7 in the editor instead of home.
            controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("edit_plan_id", "plan-7")).setup();
            List<String> shown = texts(controller.get());
            assertTrue(shown.toString(), shown.contains("Weekend trip"));
            assertTrue(shown.toString(), shown.contains("Pack the bags"));
            // The collapsed first step shows when it next fires, as a text starting with "Next: ".
            assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("Next: ")));
            assertFalse(shown.contains("All apps"));
        } finally {
            PlanRepository.savePlans(new ArrayList(), false);
        }
    }

    @Test
    public void addStepInTheEditorOfAnEmptyPlanShowsTheNewStep() {
        PlanRepository.INSTANCE.addPlan(new Plan("plan-8", "Empty one", List.of(), 1L, false));
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        try {
            controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("edit_plan_id", "plan-8")).setup();
            MainActivity activity = controller.get();
            String empty = activity.getString(com.sepamo.app.R.string.plan_preview_no_steps);
            // An empty plan's editor shows the no-steps text until a step is added.
            assertTrue(texts(activity).contains(empty));
            tap(activity, activity.getString(com.sepamo.app.R.string.step_add));
            texts(activity);
            // Legacy graphics never draw: run the layout pass a frame's draw would, which composes the list's new items.
            ((RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).measureAndLayoutForTest();
            // Read straight after the layout pass, without the idling texts() adds. The new step
            // carries the default name numbered 1, and the no-steps text is gone.
            List<String> shown = ScreenText.texts(activity.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains(activity.getString(com.sepamo.app.R.string.step_default_name, 1)) && !shown.contains(empty));
        } finally {
            PlanRepository.savePlans(new ArrayList(), false);
        }
    }

    @Test
    public void openingAProposedPlanInThePlannerSavesItAndThenOpensItInTheEditor() {
        MainActivity activity = launch(true);
        texts(activity);
        tap(activity, "Plan");
        texts(activity);
        // The proposal goes straight into the planner's view model, so no request is sent. plan-9
        // is not yet in the repository.
        PlannerViewModel model = new ViewModelProvider(activity).get(PlannerViewModel.class);
        Plan plan = new Plan("plan-9", "Morning run", List.of(new Line("step-1", "Tie the shoes", null, List.of())), 1L, true);
        model.planItems.setValue(List.of(new PlanProposal("p1", plan, null, false, 0)));
        try {
            String open = activity.getString(com.sepamo.app.R.string.app_actions_open);
            texts(activity);
            // The first Open saves the plan and shows the saved notice. The second Open, with
            // plan-9 now in plansFlow, opens it in the editor, where its step text shows.
            tap(activity, open);
            List<String> shown = texts(activity);
            assertTrue(shown.toString(), shown.contains(activity.getString(com.sepamo.app.R.string.planner_saved_plan)));
            assertTrue(((List<Plan>) PlanRepository.plansFlow.getValue()).stream().anyMatch(saved -> saved.id.equals("plan-9")));
            tap(activity, open);
            assertTrue(texts(activity).contains("Tie the shoes"));
        } finally {
            // The planner items and the repository are both reset, even when an assertion fails.
            model.planItems.setValue(List.of());
            PlanRepository.savePlans(new ArrayList(), false);
        }
    }

    /** A proposed plan's Turn on asks for the first capability the plan lacks, then for the others (the card's onPermissions). */
    @Test
    public void aProposedPlansTurnOnAsksForEachCapabilityItLacks() {
        MainActivity activity = launch(true);
        texts(activity);
        tap(activity, "Plan");
        texts(activity);
        PlannerViewModel model = new ViewModelProvider(activity).get(PlannerViewModel.class);
        // The plan's only step has an OptionNode condition, so the plan lacks the Location
        // capability named in the asserted text.
        Plan plan = new Plan("plan-l", "Park walk", List.of(new Line("step-l", "Walk", new OptionNode("c1", "Park", "Main street 1", 52.5, 13.4, 200.0), List.of())), 1L, true);
        model.planItems.setValue(List.of(new PlanProposal("p1", plan, null, false, 0)));
        String location = activity.getString(com.sepamo.app.R.string.cap_location);
        texts(activity);
        // The card's button is the last "Turn on Location" (its chips come first).
        SemanticsNode turnOn = null;
        // Keeps the last clickable node whose text holds the "Turn on Location" label, overwriting
        // earlier matches. String.valueOf turns a missing text into "null", which never matches.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(ScreenText.composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner(), true, true)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(activity.getString(com.sepamo.app.R.string.planner_enable_capability, location))) turnOn = node;
        }
        // Invoking OnClick directly runs the button's handler without hit-testing.
        turnOn.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        texts(activity);
        // The latest dialog is the first capability request, and it must name Location.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ScreenText.texts(dialog).contains(location));
        ScreenText.tap(ScreenText.composeRoot(dialog), activity.getString(com.sepamo.app.R.string.action_cancel));
        texts(activity);
        // Cancelling the first request makes a new dialog the latest one, and it asks for
        // background location next.
        List<String> next = ScreenText.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(next.toString(), next.contains(activity.getString(com.sepamo.app.R.string.cap_background_location)));
        model.planItems.setValue(List.of());
    }

    @Test
    public void homePlanButtonOpensThePlannerAndPlanPrefillFillsItsDraft() throws InterruptedException {
        MainActivity activity = launch(true);
        texts(activity);
        tap(activity, "Plan");
        List<String> planner = texts(activity);
        // An empty planner shows its empty title along with example rows.
        assertTrue(planner.toString(), planner.contains(activity.getString(com.sepamo.app.R.string.planner_empty_title)));
        // An example row (ShortcutCatalog) shows; tapping it sends it as the conversation's first message (the first
        // commit's body, ScreenRenderer kind 0, hands the empty state sendMessage).
        String example = activity.getString(com.sepamo.app.R.string.tmpl_headphones);
        assertTrue(planner.toString(), planner.contains(example));
        tap(activity, example);
        PlannerViewModel model = new ViewModelProvider(activity).get(PlannerViewModel.class);
        // The tapped example becomes the first item, a FromUser message carrying the example's
        // text.
        assertEquals(example, ((FromUser) model.planItems.getValue().get(0)).text);
        // Waits up to 2000 ms for thinking to turn false before the items are replaced, so the
        // send still in progress is not overlapped.
        Waiting.until(() -> !model.thinking.getValue(), Duration.ofMillis(2000));
        // A user message and an error item are set directly, and both texts must render.
        model.planItems.setValue(List.of(new FromUser("u1", "plan my weekend", List.of()), new FromError("e1", "No network")));
        planner = texts(activity);
        assertTrue(planner.toString(), planner.contains("plan my weekend") && planner.contains("No network"));
        // Items are cleared before going back, so the home check below starts from an empty
        // planner.
        model.planItems.setValue(List.of());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(texts(activity).contains("All apps"));

        // plan_prefill opens the planner with a draft that prefixes the text with "Make a plan
        // from this: ".
        activity.onNewIntent(new Intent().putExtra("plan_prefill", "buy milk"));
        assertTrue(texts(activity).contains("Make a plan from this: buy milk"));
    }

    @Test
    public void plannerHistoryButtonOpensTheStoredConversations() {
        // A stored conversation with one user message, put into the static store before launch.
        // The finally empties the store again.
        ConversationStore.conversationsState.setValue(List.of(new ConversationRecord("c1", "Weekend trip ideas", 1L, 2L,
                List.of(new UserTextMessage("m1", "Two days by the sea")))));
        try {
            MainActivity activity = launch(true);
            texts(activity);
            tap(activity, "Plan");
            texts(activity);
            // The history button is found by the history title string.
            tap(activity, activity.getString(com.sepamo.app.R.string.history_title));
            List<String> history = texts(activity);
            assertTrue(history.toString(), history.contains("Weekend trip ideas"));
            // Tapping the entry reopens it: the planner shows its messages again.
            tap(activity, "Weekend trip ideas");
            assertTrue(texts(activity).contains("Two days by the sea"));
        } finally {
            ConversationStore.conversationsState.setValue(List.of());
        }
    }
}
