package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import com.example.plando.application.PlandoApplication;
import com.sepamo.app.R;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import unnamed.AiResponse;
import unnamed.AllOfNode;
import unnamed.CapabilityCheck;
import unnamed.CalendarDraft;
import unnamed.CalendarEventProposal;
import unnamed.ConversationRecord;
import unnamed.ConversationStore;
import unnamed.GroupNode;
import unnamed.Line;
import unnamed.NetworkPreferences;
import unnamed.NetworkService;
import unnamed.NetworkSettings;
import unnamed.OptionNode;
import unnamed.Plan;
import unnamed.PendingProposal;
import unnamed.PlanProposal;
import unnamed.PlanRepository;
import unnamed.PlannerViewModel;
import unnamed.ProposalCoordinator;
import unnamed.ProposalStore;
import unnamed.ResponseLogEntry;
import unnamed.ReminderTime;
import unnamed.Shortcut;
import unnamed.ShortcutHolder;
import unnamed.FromUser;
import unnamed.PlannerState;
import unnamed.ToolEntry;
import unnamed.StepCompletion;
import unnamed.StyleNode;
import unnamed.UserTextMessage;

/** The planner's jobs from the app's start: its History (titles, deleting a conversation), answers and suggested deletions. */
@RunWith(RobolectricTestRunner.class)
public class PlannerJobsTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void animationsOff() {
        // The home's glow runs forever; with animations off (as the system setting allows) the looper settles.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    }

    @After
    public void close() {
        Waiting.closed(controller);
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
        ConversationStore.conversationsState.setValue(List.of());
        ProposalCoordinator.proposalState.setValue(ProposalStore.EMPTY);
        PlanRepository.savePlans(new ArrayList(), false);
    }

    /** The home screen past the network choice, then the planner (the home's Plan button); returns its view model. */
    private PlannerViewModel openPlanner() {
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        texts();
        tap("Plan");
        texts();
        return new ViewModelProvider(controller.get()).get(PlannerViewModel.class);
    }

    private void tap(String text) {
        ScreenText.tap((RootForTest) ((ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0), text);
    }

    private List<String> texts() {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return ScreenText.texts(controller.get().getWindow().getDecorView());
    }

    /** The texts once they hold {@code expected}, the app run as texts() runs it until then. */
    private List<String> showing(String expected) {
        Waiting.until(() -> texts().contains(expected));
        return ScreenText.texts(controller.get().getWindow().getDecorView());
    }

    /** Runs the app until the turn is over and its conversation stored (the turn runs on Dispatchers.IO, in real time). */
    private static void awaitTurn(PlannerViewModel model) {
        assertTrue("the turn never ended", Waiting.until(() -> !model.thinking.getValue() && !((List<?>) ConversationStore.conversationList.getValue()).isEmpty(), Duration.ofSeconds(2)));
    }

    @Test
    public void aConversationIsTitledByItsFirstMessageAndCanBeDeletedFromHistory() throws InterruptedException {
        PlannerViewModel model = openPlanner();
        // With no planner server the turn ends in an error, but the conversation is stored.
        model.sendMessage("Plan my mornings\n  by the sea", List.of());
        awaitTurn(model);
        ConversationRecord stored = (ConversationRecord) ((List<?>) ConversationStore.conversationList.getValue()).get(0);
        assertEquals("Plan my mornings by the sea", stored.title);
        tap(controller.get().getString(R.string.history_title));
        assertTrue(texts().contains("Plan my mornings by the sea"));
        tap(controller.get().getString(R.string.action_remove));
        assertTrue(texts().contains(controller.get().getString(R.string.conversations_empty)));
        assertTrue(((List<?>) ConversationStore.conversationList.getValue()).isEmpty());
    }

    /**
     * While a turn runs the conversation ends in its loading row (ConditionalLoadingContent's, ComposeContentLambda kind 3):
     * the summary card with the turn's tool steps and "Thinking…", then, once the answer streams, its text in their place.
     */
    @Test
    public void aRunningTurnShowsItsToolStepsThenItsStreamingAnswer() {
        PlannerViewModel model = openPlanner();
        String thinking = controller.get().getString(R.string.planner_thinking);
        model.planItems.setValue(List.of(new FromUser("u1", "plan my weekend", List.of())));
        model.plannerState.setValue(new PlannerState(List.of(new ToolEntry("Search the web", "weekend weather", true)), null));
        model.thinking.setValue(true);
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains("plan my weekend") && shown.contains("Search the web  ·  weekend weather") && shown.contains(thinking));
        model.streamingText.setValue("Saturday at the lake");
        shown = texts();
        assertTrue(shown.toString(), shown.contains("Saturday at the lake") && !shown.contains(thinking) && !shown.toString().contains("Search the web"));
        model.thinking.setValue(false);
        model.streamingText.setValue(null);
        assertFalse(texts().contains("Saturday at the lake"));
    }

    /** From six conversations History offers its search; a query that matches none shows the no-results notice. */
    @Test
    public void aHistorySearchThatMatchesNothingSaysSo() {
        List<ConversationRecord> stored = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            stored.add(new ConversationRecord("c" + i, "Trip " + i, i, i, List.of(new UserTextMessage("m" + i, "Trip " + i))));
        }
        ConversationStore.conversationsState.setValue(stored);
        openPlanner();
        tap(controller.get().getString(R.string.history_title));
        List<String> listed = texts();
        assertTrue(listed.toString(), listed.contains("Trip 1"));
        SemanticsNode search = ScreenText.field(controller.get().getWindow().getDecorView(), "");
        search.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("zebra", List.of()));
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains(controller.get().getString(R.string.conversations_no_matches, "zebra")));
        assertFalse(shown.contains("Trip 1"));
    }

    /** A proposed calendar event shows as the planner's calendar card (the first commit's PlannerComponents.BubbleContent); Not now declines it. */
    @Test
    public void aProposedCalendarEventIsDeclinedFromItsCard() {
        PlannerViewModel model = openPlanner();
        model.planItems.setValue(List.of(new CalendarEventProposal("c1", new CalendarDraft("Dentist", 1000L, 2000L, null, null, null))));
        assertTrue(texts().toString(), texts().contains("Dentist"));
        tap(controller.get().getString(R.string.onboarding_trial_skip));
        assertTrue(texts().toString(), texts().contains(controller.get().getString(R.string.planner_not_added)));
    }

    /** The calendar card's Add hands the event's id to the view model, which tries to write it (here without calendar access: the error follows the card). */
    @Test
    public void aProposedCalendarEventIsAddedFromItsCard() {
        PlannerViewModel model = openPlanner();
        model.planItems.setValue(List.of(new CalendarEventProposal("c1", new CalendarDraft("Dentist", 1000L, 2000L, null, null, null))));
        assertTrue(texts().toString(), texts().contains("Dentist"));
        tap(controller.get().getString(R.string.content_add));
        assertTrue(texts().toString(), texts().contains(controller.get().getString(R.string.error_calendar_add)));
    }

    @Test
    public void aSuggestedDeletionDeletesThePlanOnlyWhenConfirmed() {
        PlanRepository.INSTANCE.addPlan(new Plan("plan-7", "Evening walk", List.of(), 1L, true));
        PlannerViewModel model = openPlanner();
        model.planItems.setValue(List.of(new StepCompletion("d1", "plan-7", "Evening walk", false)));
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains(controller.get().getString(R.string.planner_suggested_deletions)) && shown.contains("Evening walk"));
        assertFalse(((List<?>) PlanRepository.plansFlow.getValue()).isEmpty());
        tap(controller.get().getString(R.string.action_remove));
        assertTrue(texts().contains(controller.get().getString(R.string.planner_deleted_plan)));
        assertTrue(((List<?>) PlanRepository.plansFlow.getValue()).isEmpty());
        assertTrue(((StepCompletion) model.planItems.getValue().get(0)).done);
    }

    /** A suggested update names the saved plan it targets: Open merges it into that plan ("Plan updated"). */
    @Test
    public void aSuggestedUpdatesOpenMergesItIntoTheSavedPlan() {
        PlanRepository.INSTANCE.addPlan(new Plan("plan-u", "Picnic", List.of(new Line("s1", "Pack", null, List.of())), 1L, true));
        PlannerViewModel model = openPlanner();
        Plan update = new Plan("plan-u", "Picnic", List.of(new Line("s1", "Pack", null, List.of()), new Line("s2", "Bring sandwiches", null, List.of())), 1L, true);
        model.planItems.setValue(List.of(new PlanProposal("p1", update, "plan-u", false, 0)));
        assertTrue(texts().contains(controller.get().getString(R.string.planner_suggested_update)));
        tap(controller.get().getString(R.string.app_actions_open));
        assertTrue(texts().contains(controller.get().getString(R.string.planner_saved_plan_updated)));
        assertEquals(2, ((Plan) ((List<?>) PlanRepository.plansFlow.getValue()).get(0)).steps.size());
    }

    /** A proposal saved by Open whose plan is then deleted reads "Saved, then deleted" and offers Open again (the save's busy state has ended), which adds it back. */
    @Test
    public void aSavedProposalWhosePlanIsDeletedOffersOpenAgainWhichAddsItBack() {
        PlannerViewModel model = openPlanner();
        Plan plan = new Plan("plan-s", "Picnic", List.of(new Line("s1", "Pack", null, List.of())), 1L, true);
        model.planItems.setValue(List.of(new PlanProposal("p1", plan, false, null, false, null)));
        texts();
        tap(controller.get().getString(R.string.app_actions_open));
        assertTrue(texts().contains(controller.get().getString(R.string.planner_saved_plan)));
        PlanRepository.INSTANCE.removePlan((Plan) ((List<?>) PlanRepository.plansFlow.getValue()).get(0));
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains(controller.get().getString(R.string.planner_saved_then_deleted))
                && shown.contains(controller.get().getString(R.string.app_actions_open)));
        tap(controller.get().getString(R.string.app_actions_open));
        assertEquals(1, ((List<?>) PlanRepository.plansFlow.getValue()).size());
    }

    /** An answer shows through the first commit's PlannerSection: its text, a follow-up, the capability it lacks, and what was sent. */
    @Test
    public void anAnswerOffersItsFollowUpsAndTellsWhatWasShared() {
        PlannerViewModel model = openPlanner();
        model.planItems.setValue(List.of(new AiResponse("r1", "Which day suits you?", List.of("Saturday"), List.of(), List.of(), List.of(), List.of(CapabilityCheck.Calendar))));
        List<String> shown = texts();
        String turnOn = controller.get().getString(R.string.planner_enable_capability, controller.get().getString(R.string.cap_calendar));
        assertTrue(shown.toString(), shown.contains("Which day suits you?") && shown.contains("Saturday") && shown.contains(turnOn));
        tap(controller.get().getString(R.string.ai_share_messages));
        texts();
        List<String> dialog = ScreenText.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog.toString(), dialog.contains(controller.get().getString(R.string.ai_share_messages_why)) && dialog.contains("Which day suits you?"));
    }

    /** An answer that needs an online service: its Turn on asks with the request's note that this leaves the device, the app being local only. */
    @Test
    public void anOnlineCapabilityIsAskedForWithItsNote() {
        PlannerViewModel model = openPlanner();
        java.util.Set<Object> online = new java.util.HashSet<>(((NetworkSettings) NetworkPreferences.settingsState.getValue()).enabled);
        online.remove(NetworkService.Weather);
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, true, online));
        model.planItems.setValue(List.of(new AiResponse("r1", "Rain tomorrow?", List.of(), List.of(), List.of(), List.of(), List.of(CapabilityCheck.OnlineWeather))));
        texts();
        tap(controller.get().getString(R.string.planner_enable_capability, controller.get().getString(R.string.cap_online_weather)));
        texts();
        List<String> dialog = ScreenText.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog.toString(), dialog.containsAll(List.of(controller.get().getString(R.string.cap_online_weather_desc),
                controller.get().getString(R.string.cap_online_detail), controller.get().getString(R.string.net_request_leaves_local_only))));
    }

    /** The capability an answer lacks shows as a chip (ComposeContentLambda kind 6); its tap asks for the capability. */
    @Test
    public void aLackingCapabilitysChipAsksForIt() {
        PlannerViewModel model = openPlanner();
        model.planItems.setValue(List.of(new AiResponse("r1", "Which day suits you?", List.of(), List.of(), List.of(), List.of(), List.of(CapabilityCheck.Calendar))));
        texts();
        tap(controller.get().getString(R.string.planner_enable_capability, controller.get().getString(R.string.cap_calendar)));
        texts();
        List<String> dialog = ScreenText.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog.toString(), dialog.containsAll(List.of(controller.get().getString(R.string.cap_calendar), "Allow")));
    }

    /** A proposed plan's card (it opens expanded) shows each step's condition through the first commit's condition tree: its group and leaf chips. */
    @Test
    public void aProposedPlansStepShowsItsConditionTree() {
        PlannerViewModel model = openPlanner();
        StyleNode condition = new AllOfNode("c1", List.of(new GroupNode("c2", new ReminderTime(22, 0, 0, 0), new ReminderTime(6, 0, 0, 0)),
                new OptionNode("c3", "Park", "Main street 1", 52.5, 13.4, 200.0)));
        Plan plan = new Plan("plan-p", "Picnic", List.of(new Line("step-p", "Pack", condition, List.of())), 1L, true);
        model.planItems.setValue(List.of(new PlanProposal("p1", plan, false, null, false, null)));
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains(controller.get().getString(R.string.cond_header_all)) && shown.contains("At Park")
                && shown.contains(controller.get().getString(R.string.cond_sum_overnight)) && shown.stream().anyMatch(text -> text.startsWith("Daily ")));
    }

    /** The conversation's body (the first commit's ScreenRenderer kind 0): its New conversation button drops the conversation, and the empty planner shows again. */
    @Test
    public void theNewConversationButtonStartsAnEmptyConversation() {
        PlannerViewModel model = openPlanner();
        assertTrue(texts().contains(controller.get().getString(R.string.planner_empty_title)));
        model.planItems.setValue(List.of(new AiResponse("r1", "Which day suits you?", List.of(), List.of(), List.of(), List.of(), List.of())));
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.contains("Which day suits you?") && !shown.contains(controller.get().getString(R.string.planner_empty_title)));
        tap(controller.get().getString(R.string.planner_new_conversation));
        shown = texts();
        assertTrue(model.planItems.getValue().isEmpty());
        assertTrue(shown.toString(), shown.contains(controller.get().getString(R.string.planner_empty_title)) && !shown.contains("Which day suits you?"));
    }

    /** New messages scroll the conversation to its end (the first commit's SuspendLambdaTask kind 1), and a streaming answer keeps it there (kind 2). */
    @Test
    public void newMessagesScrollTheConversationToItsEnd() {
        PlannerViewModel model = openPlanner();
        List messages = new ArrayList<>();
        for (int i = 1; i <= 40; i++) {
            messages.add(new AiResponse("r" + i, "Message " + i, List.of(), List.of(), List.of(), List.of(), List.of()));
        }
        model.planItems.setValue(messages);
        List<String> shown = showing("Message 40");
        assertTrue(shown.toString(), shown.contains("Message 40") && !shown.contains("Message 1"));

        // The answer that starts streaming below the last message keeps the list at its bottom (kind 2).
        model.thinking.setValue(true);
        model.streamingText.setValue("Streaming answer");
        shown = showing("Streaming answer");
        assertTrue(shown.toString(), shown.contains("Streaming answer"));
    }

    /** A tap on one of the empty planner's example plans (ActionCoroutine kind 12) sends its label as the conversation's first message. */
    @Test
    public void anExamplePlanTappedStartsTheConversationWithIt() throws InterruptedException {
        PlannerViewModel model = openPlanner();
        List<String> shown = texts();
        String label = null;
        for (Object example : ShortcutHolder.examples) {
            String text = controller.get().getString(((Shortcut) example).labelRes);
            if (shown.contains(text)) label = text;
        }
        assertTrue(shown.toString(), label != null);
        tap(label);
        awaitTurn(model);
        assertEquals(label, ((ConversationRecord) ((List<?>) ConversationStore.conversationList.getValue()).get(0)).title);
    }

    /** The proposal the daily check left pending shows on the empty planner (what it noticed); a tap sends its suggested request and logs it accepted. */
    @Test
    public void aPendingProposalsBannerSendsItsSuggestedRequest() throws InterruptedException {
        ProposalCoordinator.proposalState.setValue(ProposalStore.copy(ProposalStore.EMPTY, false, 0L, null,
                new PendingProposal("latenight-app:x", "Late nights on X lately", "Plan calmer evenings", 1L), null, 23));
        PlannerViewModel model = openPlanner();
        tap("Late nights on X lately");
        awaitTurn(model);
        assertEquals("Plan calmer evenings", ((ConversationRecord) ((List<?>) ConversationStore.conversationList.getValue()).get(0)).title);
        ProposalStore after = (ProposalStore) ProposalCoordinator.proposalState.getValue();
        assertTrue(after.pending == null && ((ResponseLogEntry) after.responseLog.get(0)).accepted);
    }
}
