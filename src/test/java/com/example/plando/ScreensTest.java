/*
 * Drives MainActivity under Robolectric from its launch, tapping Compose semantics nodes and
 * checking which screen each tap leads to: the settings pages, plan history, the plans offer, the
 * onboarding, flashcard decks, mode cards and the app list. Each test seeds shared singletons such
 * as PlanRepository, SessionManager, TrialLimiter and PlanHistoryStore before it calls launch, so
 * the first composition already sees that state. tap and texts advance the paused main looper so
 * that a screen settles before its texts are read. close empties the plans, ends the activity,
 * cancels the application's scope and stops sync after every test, and tests that change the
 * session or trial usage reset them in their own finally.
 */
package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.node.RootForTest;

import com.example.plando.application.PlandoApplication;
import com.sepamo.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import devicekeystore.MemoryKeyStore;
import unnamed.AccountTier;
import unnamed.AuthStateLoading;
import unnamed.AuthStateSignedIn;
import unnamed.BillingManager;
import unnamed.HomeScreenNotificationAction;
import unnamed.KeyReference;
import unnamed.LeafNode;
import unnamed.Line;
import unnamed.ModeContent;
import unnamed.NetworkPreferences;
import unnamed.NetworkSettings;
import unnamed.Plan;
import unnamed.PlanHistoryStore;
import unnamed.PlanRepository;
import unnamed.PriorityLevel;
import unnamed.SessionManager;
import unnamed.SyncManager;
import unnamed.SyncPrefs;
import unnamed.TextContent;
import unnamed.TierState;
import unnamed.TrialLimiter;
import unnamed.UsageState;

/** The screens that open from other screens, each from the app's start and through what leads to it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Set by each launch so that close can end that activity's lifecycle after the test.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Runs once for the whole class, before any test, so that signIn has StandInServer to reach.
     */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Before
    public void start() {
        // With the animator duration scale at 0, animations driven by it end at once, so a screen
        // does not keep changing past the idle steps in texts.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // Installed before every test and before any activity is built, so the app's start finds
        // this key store already in place.
        MemoryKeyStore.install();
    }

    /**
     * Keeps the third field of the current NetworkSettings, sets the first two to true and writes
     * this before the activity is built, so the first composition reads it; setup() then takes
     * MainActivity through create, start and resume with the given intent.
     */
    private MainActivity launch(Intent intent) {
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, true, current.enabled));
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    @After
    public void close() {
        // Empties the shared plan store so that plans added by one test do not appear in the next.
        PlanRepository.savePlans(new ArrayList(), false);
        // Waiting.closed takes the activity held by controller down.
        Waiting.closed(controller);
        // Cancelling the application's appScope stops coroutines started under this test's
        // application, which would otherwise keep running into the next test.
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
        // A signed-in case's sync session, and its account as this device's synced one (a later account would wipe the plans).
        SyncManager.INSTANCE.stop();
        SyncPrefs.setLastSyncedUserId(null);
    }

    /** Signs in through the stand-in server once the session has loaded its state. */
    private static void signIn(String email, String password) throws Exception {
        // A sign-in made while the session is still loading could be replaced by the loaded state,
        // so this waits for it to leave AuthStateLoading; if Waiting.until gives up, the assertion
        // fails the test.
        assertTrue("session still loading", Waiting.until(() -> SessionManager.INSTANCE.getAuthStateFlow().getValue() != AuthStateLoading.INSTANCE));
        StandInServer.signIn(email, password);
    }

    /** Clicks the clickable node whose text or content description holds text, then lets the screen settle. */
    private static List<String> tap(MainActivity activity, String text) {
        // The Compose root is taken as the first child of the first child of the content view; if
        // the layout differed, one of the casts would throw. After the click, texts lets the new
        // screen settle before it is read.
        ScreenText.tap((RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0), text);
        return texts(activity);
    }

    /**
     * Advances the paused main looper four times by 500 ms, 2 s of simulated time in all, so
     * posted work and recomposition run; it then returns what ScreenText.texts reads from the
     * activity's decor view.
     */
    private static List<String> texts(MainActivity activity) {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return ScreenText.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void settingsTermsRowOpensTheTermsWhoseButtonOpensTheirPage() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        tap(activity, "Settings");
        List<String> terms = tap(activity, activity.getString(R.string.terms_title));
        assertTrue(terms.toString(), terms.contains(activity.getString(R.string.terms_open_web)));
        // Clearing the recorded starts first makes getNextStartedActivity return the one the tap
        // started, not one left from the launch.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(activity, activity.getString(R.string.terms_open_web));
        // If nothing was started, opened is null and the next line throws instead of asserting.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString(), opened.getDataString().endsWith("/terms"));
    }

    @Test
    public void planEditorHistoryIconListsTheSavedPlansHistory() {
        // The plan is stored before launch, and the edit_plan_id extra makes the activity open
        // plan-h in the editor, whose history icon the tap then finds.
        PlanRepository.INSTANCE.addPlan(new Plan("plan-h", "Morning", List.of(new Line("s1", "Stretch", null, List.of())), 1L, false));
        // The entry holds a step "Old run" that the stored plan itself lacks, so seeing it shows
        // the list comes from PlanHistoryStore and not from the plan.
        PlanHistoryStore.recordEntry("plan-h", "Morning", new Line("s0", "Old run", null, List.of()));
        MainActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("edit_plan_id", "plan-h"));
        List<String> history = tap(activity, activity.getString(R.string.history_title));
        assertTrue(history.toString(), history.contains("Morning"));
        assertTrue(history.toString(), history.contains("Old run"));
    }

    @Test
    public void trialNoticeSeePlansOpensThePlansWhoseBuyEndsUnpaid() throws InterruptedException {
        // The signed-in state is set directly instead of through signIn, and a UsageState built
        // from 30, 30 and true is saved before launch, so the planner opens on the trial-used
        // notice.
        SessionManager.INSTANCE.getAuthState().setValue(new AuthStateSignedIn("ann@example.org", "u1"));
        TrialLimiter.saveState(new UsageState(30L, 30L, true));
        try {
            MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
            // One settle pass on the home before the first tap, so the Plan target is composed
            // when tap looks for it.
            texts(activity);
            List<String> planner = tap(activity, "Plan");
            assertTrue(planner.toString(), planner.contains(activity.getString(R.string.ai_trial_used_title)));
            List<String> plans = tap(activity, activity.getString(R.string.paywall_see_plans));
            assertTrue(plans.toString(), plans.containsAll(List.of("Basic", "Pro", activity.getString(R.string.subscription_restore),
                    activity.getString(R.string.subscription_terms_link))));
            tap(activity, "Basic");
            // MainActivityTest.textsShowing is given the expected message, rather than reading
            // once after the fixed settle in texts.
            List<String> shown = MainActivityTest.textsShowing(activity, activity.getString(R.string.subscription_unavailable));
            assertTrue(shown.toString(), shown.contains(activity.getString(R.string.subscription_unavailable)));
            // A purchase that did not go through must leave the tier at FREE.
            assertEquals(AccountTier.FREE, TierState.current());
            // onBackPressed does not itself run the looper, so the texts call after it lets the
            // planner's notice be composed again before it is checked.
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(texts(activity).contains(activity.getString(R.string.ai_trial_used_title)));
        } finally {
            // Both singletons would otherwise carry this test's used trial and signed-in session
            // into the next test.
            TrialLimiter.saveState(new UsageState(0L, 0L, false));
            SessionManager.INSTANCE.reset();
        }
    }

    @Test
    public void getStartedGoesThroughTheOnboardingToAFirstPlan() throws Exception {
        // Signs in through StandInServer before launch, so the onboarding's planner turns have a
        // session to run with.
        signIn("first@example.org", "first-plan-1");
        try {
            MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
            texts(activity);
            List<String> welcome = tap(activity, activity.getString(R.string.home_onboarding_start));
            assertTrue(welcome.toString(), welcome.contains(activity.getString(R.string.onboarding_skip)));
            List<String> picks = tap(activity, activity.getString(R.string.onboarding_welcome_cta));
            assertTrue(picks.toString(), picks.contains(activity.getString(R.string.onboarding_pick_title)));
            // An own plan is added trimmed and only once; a tap on its chip drops it.
            for (int n = 0; n < 2; n++) {
                // The field found by ScreenText.field gets its text through the SetText semantics
                // action, as a keyboard would give it; the same padded name is entered on both
                // passes.
                ScreenText.field(activity.getWindow().getDecorView(), "").getConfig().get(SemanticsActions.INSTANCE.getSetText())
                        .getAction().invoke(new AnnotatedString("  Morning walk ", java.util.Collections.emptyList()));
                picks = tap(activity, activity.getString(R.string.onboarding_pick_own_add));
            }
            // Two adds of "  Morning walk " must leave exactly one chip reading "Morning walk",
            // with the spaces trimmed.
            assertEquals(picks.toString(), 1, picks.stream().filter("Morning walk"::equals).count());
            picks = tap(activity, "Morning walk");
            assertFalse(picks.toString(), picks.contains("Morning walk"));
            // A template pick is added so the build still has something to send once the own plan
            // was dropped.
            tap(activity, activity.getString(R.string.tmpl_headphones));
            tap(activity, activity.getString(R.string.onboarding_welcome_cta));
            // The picks go to the AI planner only once its disclosure is agreed to.
            ScreenText.agree(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ai_disclosure_accept));
            // Waits for the Keep action of the built plan before reading the screen.
            List<String> built = MainActivityTest.textsShowing(activity, activity.getString(R.string.onboarding_action_keep));
            assertTrue(built.toString(), built.contains(activity.getString(R.string.onboarding_build_title)) && built.contains(activity.getString(R.string.onboarding_action_keep)));
            tap(activity, activity.getString(R.string.onboarding_action_keep));
            // Exactly one plan is stored after Keep; the store started empty because the previous
            // test's close emptied it.
            assertEquals(1, ((List) PlanRepository.plansFlow.getValue()).size());
            // Skipping on offers the plans (a free account), and "Not now" ends the onboarding.
            List<String> offer = tap(activity, activity.getString(R.string.onboarding_skip));
            assertTrue(offer.toString(), offer.containsAll(List.of("Basic", "Pro", activity.getString(R.string.paywall_see_plans))));
            List<String> home = tap(activity, activity.getString(R.string.onboarding_trial_skip));
            // "All apps" is a text of the home, so finding it shows the onboarding ended there.
            assertTrue(home.toString(), home.contains("All apps"));
        } finally {
            SessionManager.INSTANCE.reset();
        }
    }

    /** An onboarding ended by its Not now (or Back) starts anew from the home's Get started: its welcome, not the plans offer again. */
    @Test
    public void getStartedAfterAnEndedOnboardingStartsItAnew() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        texts(activity);
        // Signed out here, yet Skip still leads to the plans offer.
        tap(activity, activity.getString(R.string.home_onboarding_start));
        List<String> offer = tap(activity, activity.getString(R.string.onboarding_skip));
        assertTrue(offer.toString(), offer.contains(activity.getString(R.string.paywall_see_plans)));
        tap(activity, activity.getString(R.string.onboarding_trial_skip));
        List<String> again = tap(activity, activity.getString(R.string.home_onboarding_start));
        // The second Get started must show the welcome's Skip and not the offer's See plans, so
        // the earlier run left no state behind.
        assertTrue(again.toString(), again.contains(activity.getString(R.string.onboarding_skip)) && !again.contains(activity.getString(R.string.paywall_see_plans)));
        // Back from the offer ends the run too.
        tap(activity, activity.getString(R.string.onboarding_skip));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Lets the screen settle after Back, since onBackPressed does not run the looper.
        texts(activity);
        again = tap(activity, activity.getString(R.string.home_onboarding_start));
        assertFalse(again.toString(), again.contains(activity.getString(R.string.paywall_see_plans)));
    }

    /** An ended onboarding stops: its Session's work is cancelled (it ran on in the activity's store). */
    @Test
    public void anEndedOnboardingNoLongerRuns() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        texts(activity);
        tap(activity, activity.getString(R.string.home_onboarding_start));
        tap(activity, activity.getString(R.string.onboarding_skip));
        tap(activity, activity.getString(R.string.onboarding_trial_skip));
        // The onboarding's view model is looked up by a store key containing "onboarding-"; if
        // none is kept, get() throws NoSuchElementException and the test fails.
        String key = activity.getViewModelStore().keys().stream().filter(k -> k.contains("onboarding-")).findFirst().get();
        // The model is still in the store, so only an inactive viewModelScope shows its coroutines
        // were cancelled when the run ended.
        assertFalse(CoroutineScopeKt.isActive(androidx.lifecycle.ViewModelKt.getViewModelScope(activity.getViewModelStore().get(key))));
    }

    /** The planner's answer to a pick takes a Reply, which goes on in the pick's planning session (here to the plan asked for). */
    @Test
    public void anOnboardingAnswerTakesAReply() throws Exception {
        signIn("reply@example.org", "reply-plan-1");
        try {
            MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
            String reply = activity.getString(R.string.onboarding_action_reply);
            texts(activity);
            tap(activity, activity.getString(R.string.home_onboarding_start));
            tap(activity, activity.getString(R.string.onboarding_welcome_cta));
            // This text becomes the onboarding's own pick; the planner's first answer to it is
            // what the Reply continues.
            ScreenText.field(activity.getWindow().getDecorView(), "").getConfig().get(SemanticsActions.INSTANCE.getSetText())
                    .getAction().invoke(new AnnotatedString("delete the gym plan", java.util.Collections.emptyList()));
            tap(activity, activity.getString(R.string.onboarding_pick_own_add));
            tap(activity, activity.getString(R.string.onboarding_welcome_cta));
            ScreenText.agree(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ai_disclosure_accept));
            // Waits until the answer offers Reply before typing into the reply field.
            List<String> shown = MainActivityTest.textsShowing(activity, reply);
            ScreenText.field(activity.getWindow().getDecorView(), "").getConfig().get(SemanticsActions.INSTANCE.getSetText())
                    .getAction().invoke(new AnnotatedString("a gym plan", java.util.Collections.emptyList()));
            tap(activity, reply);
            // The answer to the reply is recognized by the title "A gym plan", shown next to a
            // Keep action.
            shown = MainActivityTest.textsShowing(activity, "A gym plan");
            assertTrue(shown.toString(), shown.contains("A gym plan") && shown.contains(activity.getString(R.string.onboarding_action_keep)));
        } finally {
            SessionManager.INSTANCE.reset();
        }
    }

    /** The onboarding's picks: Show others offers other examples, Show all every one of them. */
    @Test
    public void theOnboardingsShowOthersAndShowAllChangeThePicks() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        texts(activity);
        tap(activity, activity.getString(R.string.home_onboarding_start));
        List<String> picks = tap(activity, activity.getString(R.string.onboarding_welcome_cta));
        // The headphones template is among the first picks shown, and later checks track it across
        // reroll and show all.
        String headphones = activity.getString(R.string.tmpl_headphones);
        assertTrue(picks.toString(), picks.contains(headphones));
        List<String> others = tap(activity, activity.getString(R.string.onboarding_pick_reroll));
        // After Show others, the headphones template must be gone from the shown picks.
        assertFalse(others.toString(), others.contains(headphones));
        List<String> all = tap(activity, activity.getString(R.string.onboarding_pick_show_all));
        // Show all must bring back the headphones template together with at least two other
        // templates.
        assertTrue(all.toString(), all.containsAll(List.of(headphones, activity.getString(R.string.tmpl_shopping_list), activity.getString(R.string.tmpl_check_in))));
    }

    /** Signed out, a pick's starter turn fails; its Open the planner takes the pick to the planner's draft. */
    @Test
    public void aFailedPicksOpenThePlannerTakesItToThePlannersDraft() throws InterruptedException {
        // No sign-in here, so the starter turn has no session and fails.
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        texts(activity);
        tap(activity, activity.getString(R.string.home_onboarding_start));
        tap(activity, activity.getString(R.string.onboarding_welcome_cta));
        tap(activity, activity.getString(R.string.tmpl_headphones));
        tap(activity, activity.getString(R.string.onboarding_welcome_cta));
        ScreenText.agree(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ai_disclosure_accept));
        // Waits for the failed card's Retry; Open the planner is on the same card.
        List<String> failed = MainActivityTest.textsShowing(activity, activity.getString(R.string.onboarding_action_retry));
        assertTrue(failed.toString(), failed.contains(activity.getString(R.string.onboarding_action_retry)));
        tap(activity, activity.getString(R.string.onboarding_action_open_planner));
        // The activity's ViewModelProvider returns the planner's own PlannerViewModel, whose
        // composerText must now hold the pick's title.
        assertEquals(activity.getString(R.string.tmpl_headphones), new androidx.lifecycle.ViewModelProvider(activity).get(unnamed.PlannerViewModel.class).composerText.getValue());
    }

    @Test
    public void aFlashcardsTapOnTheHomeReviewsItsDeckAndReschedulesTheCard() throws InterruptedException {
        // A card whose prompt the home lists once its step's LeafNode for card-1 is on; the action
        // ties the card to that step.
        KeyReference card = new KeyReference("Capital of France?", "Paris", "card-1", List.of());
        PlanRepository.INSTANCE.addPlan(new Plan("plan-f", "French", List.of(new Line("s1", "Study", new LeafNode("card-1", 6),
                List.of(new HomeScreenNotificationAction("a1", PriorityLevel.MEDIUM, card)))), 1L, false));
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        // The step is on (its card is due): the home lists the flashcard by its prompt.
        List<String> home = MainActivityTest.textsShowing(activity, "Capital of France?");
        // Tapping the prompt opens a review of that card's deck holding one card, shown as "1 /
        // 1".
        List<String> review = tap(activity, "Capital of France?");
        assertTrue(review.toString(), review.containsAll(List.of(activity.getString(R.string.deck_howto), "1 / 1", "Capital of France?")));
        tap(activity, activity.getString(R.string.flashcard_show_answer));
        List<String> done = tap(activity, activity.getString(R.string.flashcard_good));
        assertTrue(done.toString(), done.containsAll(List.of(activity.getString(R.string.deck_finished_title),
                activity.getString(R.string.deck_finished_body, 1, 1), activity.getString(R.string.deck_finished_next_one))));
        // The plan list is read back from plansFlow: a Good answer writes the rescheduled
        // condition into the first plan's first step.
        Line step = ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0);
        // After a Good answer the card's due time must lie after the current clock.
        assertTrue(((LeafNode) step.condition).dueAtMillis > System.currentTimeMillis());
    }

    @Test
    public void aDeckLeftMidReviewIsListedAndItsCardStartsTheReviewAgain() throws InterruptedException {
        KeyReference card = new KeyReference("Capital of Spain?", "Madrid", "card-2", List.of());
        KeyReference later = new KeyReference("Capital of Peru?", "Lima", "card-3", List.of());
        // The second card's condition is copied with a due time five days from now, 5 × 86,400,000
        // ms = 432,000,000 ms ahead, so it is not due during this test.
        LeafNode inFiveDays = LeafNode.copyWith(new LeafNode("card-3", 6), null, null, System.currentTimeMillis() + 5 * 86_400_000L, 3);
        PlanRepository.INSTANCE.addPlan(new Plan("plan-s", "Spanish", List.of(new Line("s1", "Study", new LeafNode("card-2", 6),
                List.of(new HomeScreenNotificationAction("a1", PriorityLevel.MEDIUM, card))), new Line("s2", "Later", inFiveDays,
                List.of(new HomeScreenNotificationAction("a2", PriorityLevel.MEDIUM, later)))), 1L, false));
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        List<String> home = MainActivityTest.textsShowing(activity, "Capital of Spain?");
        tap(activity, "Capital of Spain?");
        // Close ends the session: the decks list the plan's deck with its due card of two; the one due later is not reviewed.
        List<String> decks = tap(activity, activity.getString(R.string.action_close));
        // deck_due_of_total formatted with 1 and 2 must read as one due card out of the deck's two
        // cards.
        assertTrue(decks.toString(), decks.containsAll(List.of("Spanish", activity.getString(R.string.deck_due_of_total, 1, 2))));
        List<String> review = tap(activity, "Spanish");
        // Restarting from the deck shows "1 / 1": only the due card is reviewed, the later one is
        // left out.
        assertTrue(review.toString(), review.containsAll(List.of(activity.getString(R.string.deck_howto), "1 / 1", "Capital of Spain?")));
    }

    @Test
    public void aDeckCardsEditAccessibilityActionOpensItsPlanInTheEditor() throws InterruptedException {
        KeyReference card = new KeyReference("Capital of Chile?", "Santiago", "card-4", List.of());
        PlanRepository.INSTANCE.addPlan(new Plan("plan-c", "Chilean", List.of(new Line("s1", "Geography", new LeafNode("card-4", 6),
                List.of(new HomeScreenNotificationAction("a1", PriorityLevel.MEDIUM, card)))), 1L, false));
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        List<String> home = MainActivityTest.textsShowing(activity, "Capital of Chile?");
        tap(activity, "Capital of Chile?");
        List<String> decks = tap(activity, activity.getString(R.string.action_close));
        // The decks list names the plan, not its step "Geography", so finding that step later
        // shows the editor opened.
        assertFalse(decks.toString(), decks.contains("Geography"));
        // The deck card's semantics (Callback2 kind 1) carry an "Edit" custom action that opens the deck's plan.
        RootForTest root = (RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        CustomAccessibilityAction edit = null;
        // Every semantics node is searched; when several carry a plan_edit action, the last one
        // found is kept.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            List<CustomAccessibilityAction> actions = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getCustomActions(), () -> null);
            for (int i = 0; actions != null && i < actions.size(); i++) {
                if (actions.get(i).getLabel().equals(activity.getString(R.string.plan_edit))) edit = actions.get(i);
            }
        }
        // invoke() returns whether the action was handled, so both a found action and a true
        // result are required.
        assertTrue(edit != null && edit.getAction().invoke());
        // Reads the screen after the action's navigation has settled.
        List<String> editor = texts(activity);
        assertTrue(editor.toString(), editor.contains("Geography"));
    }

    @Test
    public void aModeCardsTapOnTheHomeOpensTheModeWhoseSkipSwitchesCards() throws InterruptedException {
        // A mode with two text cards; its screen shows the title, the current card in curly quotes
        // and the position, "1 / 2".
        ModeContent mode = new ModeContent("Deep work", List.of(new TextContent("Phone away"), new TextContent("One tab only")));
        PlanRepository.INSTANCE.addPlan(new Plan("plan-d", "Focus", List.of(new Line("s1", "Work", null,
                List.of(new HomeScreenNotificationAction("a1", PriorityLevel.MEDIUM, mode)))), 1L, false));
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        // A predicate is used because the home shows "Deep work" inside a longer text, so an exact
        // match would not find it.
        MainActivityTest.textsShowing(activity, home -> home.stream().anyMatch(t -> t.contains("Deep work")));
        List<String> shown = tap(activity, "Deep work");
        assertTrue(shown.toString(), shown.containsAll(List.of("Deep work", "\u201cPhone away\u201d", "1 / 2")));
        shown = tap(activity, activity.getString(R.string.mode_skip));
        // Skip moves to the second card, now shown as "2 / 2".
        assertTrue(shown.toString(), shown.containsAll(List.of("\u201cOne tab only\u201d", "2 / 2")));
    }

    @Test
    public void theHomesAllAppsButtonOpensTheAppsWhereATapStartsOne() throws InterruptedException {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        texts(activity);
        tap(activity, activity.getString(R.string.home_all_apps));
        // The manifest's launcher entry is the one installed app here.
        List<String> apps = MainActivityTest.textsShowing(activity, "Plando");
        assertTrue(apps.toString(), apps.contains(activity.getString(R.string.apps_search_hint)) && apps.contains("Plando"));
        // Clears the starts recorded so far, so the next started activity is the one from the tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(activity, "Plando");
        // The started intent's component belongs to the app's own package.
        assertEquals("com.sepamo.app", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());
    }

    /** Only on this device, the settings' Sign in row shows no spinner, as if signing in went on for ever. */
    @Test
    public void settingsSignInRowShowsNoSpinnerWhileTheAccountIsOff() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        // Signed out, the settings show the sign-in row.
        assertTrue(tap(activity, "Settings").contains(activity.getString(R.string.settings_sign_in)));
        RootForTest root = (RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            // No node may carry the indeterminate progress info, which is how a spinner with no
            // range reports itself in Compose semantics.
            assertNotEquals(androidx.compose.ui.semantics.ProgressBarRangeInfo.Companion.getIndeterminate(),
                    node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getProgressBarRangeInfo(), () -> null));
        }
    }

    /** Once location is granted, the settings' location group shows its precise and all-the-time rows under it. */
    @Test
    public void settingsLocationGroupShowsThePreciseAndBackgroundRowsOnceLocationIsGranted() {
        // Granted before launch so the settings read location as granted from their first
        // composition.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        tap(activity, "Settings");
        List<String> group = tap(activity, activity.getString(R.string.settings_perm_group_location));
        assertTrue(group.toString(), group.contains(activity.getString(R.string.cap_precise_location)));
        assertTrue(group.toString(), group.contains(activity.getString(R.string.cap_background_location)));
    }
}
