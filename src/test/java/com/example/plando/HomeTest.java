package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.StatusBarManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.graphics.pdf.PdfDocument;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.example.plando.application.PlandoApplication;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AddContentRequest;
import unnamed.ReminderType;
import unnamed.AgentVerdict;
import unnamed.AgenticContent;
import unnamed.AppLaunchRepository;
import unnamed.AppReference;
import unnamed.CheckTarget;
import unnamed.ChecklistContent;
import unnamed.DayPhaseResolver;
import unnamed.DialogViewModel;
import unnamed.DoneTask;
import unnamed.NowPlayingContent;
import unnamed.HomeScreenNotificationAction;
import unnamed.Line;
import unnamed.Log;
import unnamed.LogEntry;
import unnamed.MarkdownDocument;
import unnamed.LogEntryKind;
import unnamed.NetworkPreferences;
import unnamed.NetworkSettings;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.PriorityLevel;
import unnamed.SchedulerLambda;
import unnamed.SearchViewModel;
import unnamed.SessionContent;
import unnamed.SunTimesContent;
import unnamed.TaskItem;
import unnamed.TaskContent;
import unnamed.AgentResultContent;
import unnamed.AiDisclosureStore;
import unnamed.TaskResult;
import unnamed.TaskStatus;
import unnamed.TaskListContent;
import unnamed.TextContent;
import unnamed.WebsitePreviewContent;
import unnamed.WidgetState;
import unnamed.Wrapper;
import unnamed.WrapperNode;

/** The home from the app's start, with a plan whose step is on: its items' taps, long press and widgets, recent apps, typing. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final LocalNoon noon = new LocalNoon();

    private ActivityController<MainActivity> controller;

    @Before
    public void start() {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
    }

    @After
    public void close() {
        Waiting.closed(controller);
        PlanRepository.savePlans(new ArrayList(), false);
        // The launch history is static: a later home would list this case's apps under "Recent apps".
        AppLaunchRepository.launches.setValue(Map.of());
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
    }

    private static HomeScreenNotificationAction card(String id, Object content) {
        return new HomeScreenNotificationAction(id, PriorityLevel.MEDIUM, (unnamed.ContentBase) content);
    }

    /** A plan "Morning" whose one step (no condition: always on) shows the given cards on the home. */
    private MainActivity launchWith(HomeScreenNotificationAction... cards) {
        PlanRepository.INSTANCE.addPlan(new Plan("plan-m", "Morning", List.of(new Line("step-1", "Start", null, List.of((Object[]) cards))), 1L, false));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        showing("Plan");
        // The activities a case reads are the ones its own taps start.
        while (shadowOf(controller.get()).getNextStartedActivity() != null) ;
        return controller.get();
    }

    /** The windows on screen, dialogs first. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) windows.add(dialog.getWindow().getDecorView());
        }
        windows.add(controller.get().getWindow().getDecorView());
        return windows;
    }

    /** The texts on screen and in dialogs once one of them is {@code expected} (work off the main thread runs in real time). */
    private List<String> showing(String expected) {
        List<String> shown = new ArrayList<>();
        Waiting.until(() -> {
            shown.clear();
            for (View window : windows()) {
                shown.addAll(ScreenText.texts(window));
            }
            return shown.contains(expected);
        }, Duration.ofMillis(200));
        assertTrue(expected + " in " + shown, shown.contains(expected));
        return shown;
    }

    /** Clicks {@code text} once a window (dialogs first) shows it. */
    private void click(String text, boolean longClick) {
        assertTrue("nothing to click: " + text, Waiting.until(() -> windows().stream().anyMatch(window -> ScreenText.click(window, text, longClick))));
    }

    /** The card at {@code span} in the plan's step once {@code ready} holds for it (the plan is saved as the home changes it). */
    @SuppressWarnings("unchecked")
    private static <T> T saved(int span, Predicate<T> ready) {
        Object[] content = new Object[1];
        Waiting.until(() -> {
            Plan plan = (Plan) ((List) PlanRepository.plansFlow.getValue()).get(0);
            return ready.test((T) (content[0] = ((HomeScreenNotificationAction) plan.steps.get(0).spans.get(span)).content));
        });
        assertTrue(String.valueOf(content[0]), ready.test((T) content[0]));
        return (T) content[0];
    }

    /** Taps the first (or the last) box on screen, dialogs first, that is not ticked. */
    private void tapUnticked(boolean last) {
        List<SemanticsNode> boxes = new ArrayList<>();
        for (View window : windows()) {
            boxes.addAll(ScreenText.untickedBoxes(window));
        }
        assertFalse("no box to tick", boxes.isEmpty());
        boxes.get(last ? boxes.size() - 1 : 0).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    private String selectedPlan() {
        return (String) new ViewModelProvider(controller.get()).get(DialogViewModel.class).selectedPlanId.getValue();
    }

    @Test
    public void tappingAHomeItemOpensItsPlanInTheEditor() {
        launchWith(card("c1", new TextContent("Stretch for five minutes")));
        click("Stretch for five minutes", false);
        showing("Start");
        assertEquals("plan-m", selectedPlan());
    }

    @Test
    public void longPressShowsTheItemsMenuWhoseRemoveDeletesThePlan() {
        launchWith(card("c1", new AppReference(RuntimeEnvironment.getApplication().getPackageName())));
        click("Plando", true);
        // The app's own actions (open, app info, uninstall), then the plan's.
        showing("App info");
        showing("Edit");
        click("Remove", false);
        showing("The plan and its steps are deleted.");
        click("Remove", false);
        Waiting.until(() -> ((List) PlanRepository.plansFlow.getValue()).isEmpty());
        assertTrue(((List) PlanRepository.plansFlow.getValue()).isEmpty());
    }

    @Test
    public void theMenusAskTheAiOpensThePlannerWithAPromptAboutThePlan() {
        devicekeystore.MemoryKeyStore.install();
        launchWith(card("c1", new TextContent("Stretch for five minutes")));
        click("Stretch for five minutes", true);
        showing("Ask the AI");
        click("Ask the AI", false);
        showing("Agree and continue");
        // Agree is enabled once the terms box under the disclosure's options is ticked.
        tapUnticked(true);
        showing("Agree and continue");
        click("Agree and continue", false);
        showing("Help me improve my plan \"Morning\".");
    }

    @Test
    public void pinnedAppsComeFirstAndEditWidgetsResizesTheFeaturedWidget() {
        launchWith(card("c1", new TextContent("Stretch")), card("c2", new WidgetState(-1, "com.example.clock", "com.example.clock.Clock", "Clock", 280, 140)),
                card("c3", new AppReference("com.example.none")));
        List<String> home = showing("Edit widgets");
        // The app tile (a top kind) comes first, then the widget (featured) under its editor's button, then the rest.
        assertTrue(home.toString(), home.indexOf("com.example.none") < home.indexOf("Edit widgets"));
        assertTrue(home.toString(), home.indexOf("Edit widgets") < home.indexOf("Clock"));
        assertTrue(home.toString(), home.indexOf("Clock") < home.indexOf("Stretch"));
        click("Edit widgets", false);
        showing("140 dp");
        click("+", false);
        showing("210 dp");
        Plan plan = (Plan) ((List) PlanRepository.plansFlow.getValue()).get(0);
        assertEquals(210, ((WidgetState) ((HomeScreenNotificationAction) plan.steps.get(0).spans.get(1)).content).heightDp);
    }

    /** A bound widget's home card and the widget editor's preview box (the first commit's) tell the widget the size it shows at. */
    @Test
    public void aBoundWidgetIsToldTheSizeItShowsAtOnTheHomeAndInTheEditor() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.appwidget.AppWidgetProviderInfo info = new android.appwidget.AppWidgetProviderInfo();
        info.provider = new android.content.ComponentName("com.example.clock", "com.example.clock.Clock");
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(app);
        // Robolectric's host view keeps its own widget id field at 0 (its shadow takes setAppWidget): the widget is bound as 0.
        shadowOf(((PlandoApplication) app).getAppWidgetHost()).setAppWidgetIdToAllocate(0);
        int id = ((PlandoApplication) app).getAppWidgetHost().allocateAppWidgetId();
        shadowOf(manager).addBoundWidget(id, info);
        launchWith(card("c2", new WidgetState(id, "com.example.clock", "com.example.clock.Clock", "Clock", 280, 140)));
        // The home's card tells the widget the width it is laid out at (less the home's margins) and its height, less the
        // host view's own padding.
        Waiting.until(() -> manager.getAppWidgetOptions(id).containsKey(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_SIZES), Duration.ofMillis(100));
        android.util.SizeF home = previewSize(manager, id);
        float padding = 140f - home.getHeight();
        assertTrue(String.valueOf(home), home.getWidth() > 0 && home.getWidth() < controller.get().getResources().getConfiguration().screenWidthDp - padding);
        // The editor's preview box tells it the widget's own size, and a step taller after "+".
        click("Edit widgets", false);
        showing("140 dp");
        assertEquals(280f - padding, previewSize(manager, id).getWidth(), 0.5f);
        click("+", false);
        showing("210 dp");
        assertEquals(210f - padding, previewSize(manager, id).getHeight(), 0.5f);
    }

    private static android.util.SizeF previewSize(android.appwidget.AppWidgetManager manager, int id) {
        return manager.getAppWidgetOptions(id).getParcelableArrayList(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_SIZES, android.util.SizeF.class).get(0);
    }

    @Test
    public void homeCardsShowTheirDisplayAndTheirEditsGoToThePlan() {
        launchWith(card("c1", new ChecklistContent("Packing", List.of(new Wrapper("Passport", true), new Wrapper("Charger", false)), List.of())),
                card("c2", new Log("Water", LogEntryKind.COUNT, "glasses", null, List.of(), List.of())));
        List<String> home = showing("1 of 2 done");
        assertTrue(home.toString(), home.containsAll(List.of("Packing", "Passport", "Charger", "Water")));
        click("Charger", false);
        showing("2 of 2 done");
        // Clear done unticks the items again.
        click("Clear done", false);
        showing("0 of 2 done");
        click("1", false);
        assertEquals(1, saved(1, (Log log) -> !log.entries.isEmpty()).entries.size());
    }

    /** Types text into the last text field on screen (dialogs last). */
    private void type(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        SemanticsNode field = null;
        for (View window : windows()) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(ScreenText.composeRoot(window).getSemanticsOwner(), true, true)) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) field = node;
            }
        }
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new androidx.compose.ui.text.AnnotatedString(text, List.of()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** A note card's "Add to note" appends a line, and a tap on its body edits it ("Save note"), each into the plan (ContentEditHandler kind 3). */
    @Test
    public void aNoteCardsAddedLineAndItsEditGoToThePlan() {
        launchWith(card("c1", new unnamed.NoteItem("Ideas", "first")));
        click(" Add to note", false);
        type("second");
        click("Done", false);
        saved(0, (unnamed.NoteItem note) -> note.body.equals("first\nsecond"));
        click("first\nsecond", false);
        showing("Save note");
        type("rewritten");
        click("Save note", false);
        saved(0, (unnamed.NoteItem note) -> note.body.equals("rewritten"));
    }

    /** A task list's "Add task" adds an open task (ContentEditHandler kind 2); a tapped done task is open again (kind 1). */
    @Test
    public void aTaskListsAddedTaskAndATappedDoneTaskAreOpenTasks() {
        launchWith(card("c1", new TaskListContent("Errands", List.of(), List.of(new DoneTask("Post letter", 1L)), List.of())));
        click(" Add task", false);
        type("Call the bank");
        click("Done", false);
        saved(0, (TaskListContent list) -> list.items.size() == 1);
        click("Post letter", false);
        TaskListContent list = saved(0, (TaskListContent saved) -> saved.done.isEmpty());
        assertEquals(List.of("Call the bank", "Post letter"), List.of(((TaskItem) list.items.get(0)).text, ((TaskItem) list.items.get(1)).text));
    }

    @Test
    public void aTaskListsDoneBoxMovesTheTaskToDoneAndClearDoneEmptiesThem() {
        launchWith(card("c1", new TaskListContent("Errands", List.of(new TaskItem("t1", "Buy milk")), List.of(new DoneTask("Post letter", 1L)), List.of())));
        showing("Buy milk");
        tapUnticked(false);
        TaskListContent list = saved(0, (TaskListContent saved) -> saved.items.isEmpty());
        assertEquals(List.of("Post letter", "Buy milk"), List.of(((DoneTask) list.done.get(0)).text, ((DoneTask) list.done.get(1)).text));
        showing("Buy milk");
        click("Clear done", false);
        saved(0, (TaskListContent saved) -> saved.done.isEmpty());
    }

    @Test
    public void aSessionCardStartsStopsAndStartsAgain() {
        launchWith(card("c1", new SessionContent("Focus", 1500000L, null, null, "", List.of())));
        showing("25:00");
        click("Start", false);
        saved(0, (SessionContent session) -> session.startedAtMillis != null && session.endedAtMillis == null);
        showing("Stop");
        click("Stop", false);
        saved(0, (SessionContent session) -> session.endedAtMillis != null);
        showing("Start again");
        click("Start again", false);
        saved(0, (SessionContent session) -> session.endedAtMillis == null);
    }

    /** A timed session's time opens the length dialog (SessionTimer.QueueItem); its Done sets the length (CallbackLambda kind 8). */
    @Test
    public void aSessionsTimeAsksForItsLengthAndSavesThePickedMinutes() {
        launchWith(card("c1", new SessionContent("Focus", 1500000L, null, null, "", List.of())));
        showing("25:00");
        click("25:00", false);
        showing("Session length");
        SemanticsNode field = null;
        for (View window : windows()) {
            if (field == null) field = ScreenText.field(window, "25");
        }
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new androidx.compose.ui.text.AnnotatedString("10", List.of()));
        showing("10");
        click("Done", false);
        saved(0, (SessionContent session) -> Long.valueOf(600000L).equals(session.durationMillis));
        showing("10:00");
    }

    /**
     * A web answer's card (the first commit's ScreenContentLambda3 kind 6, over its AgentViewModel) checks its question at
     * once: before the AI disclosure is agreed to, the check fails with a retry; once agreed, the retry's check is refused for
     * the free account's tier, which no retry changes.
     */
    @Test
    public void aWebAnswersCardChecksItsQuestionAndSaysWhenTheCheckFails() {
        MainActivity activity = launchWith(card("c1", new AgentResultContent("Is the pool open today?", "Pool")));
        showing("Pool");
        showing(activity.getString(com.sepamo.app.R.string.ai_generated_label));
        String retry = activity.getString(com.sepamo.app.R.string.agent_result_error_retry);
        showing(retry);
        AiDisclosureStore.acknowledged = true;
        try {
            click(retry, false);
            showing(activity.getString(com.sepamo.app.R.string.agent_result_error));
        } finally {
            AiDisclosureStore.acknowledged = false;
        }
    }

    @Test
    public void aTasksRemoveWaitsOutItsUndoAndItsDoneTakesItOffTheStep() {
        launchWith(card("c1", new TaskContent("Call the dentist", List.of())), card("c2", new TextContent("Stretch")));
        showing("Call the dentist");
        click("Remove", false);
        showing("Removed");
        ScreenText.tap(ScreenText.composeRoot(controller.get().getWindow().getDecorView()), "Undo");
        showing("Remove");
        click("Done", false);
        showing("Marked as done");
        Waiting.until(() -> ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0).spans.size() <= 1, Duration.ofMillis(200));
        List spans = ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0).spans;
        assertEquals(List.of("c2"), List.of(((HomeScreenNotificationAction) spans.get(0)).id));
    }

    @Test
    public void aRepeatingTasksDoneTicksOffTheGateOfItsStepAndKeepsTheTask() {
        TaskContent task = new TaskContent("Take the meds", List.of(new TaskResult(List.of("g1"), TaskStatus.DONE, 0.0, 12)));
        PlanRepository.INSTANCE.addPlan(new Plan("plan-m", "Morning", List.of(new Line("step-1", "Start", new WrapperNode("g1", "Daily", null, null, null),
                List.of(card("c1", task)))), 1L, false));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        showing("Take the meds");
        click("Done", false);
        Waiting.until(() -> ((WrapperNode) ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0).condition).satisfiedAtMillis != null, Duration.ofMillis(200));
        Line step = ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0);
        assertTrue(String.valueOf(step.condition), ((WrapperNode) step.condition).satisfiedAtMillis != null);
        assertEquals(task, ((HomeScreenNotificationAction) step.spans.get(0)).content);
    }

    @Test
    public void stoppingASessionLogsItsMinutesToItsLogCard() {
        long started = System.currentTimeMillis() - 90000L;
        launchWith(card("c1", new SessionContent("Focus", 1500000L, started, null, "c2", List.of())),
                card("c2", new Log("Minutes", LogEntryKind.COUNT, "min", null, List.of(), List.of())));
        showing("Stop");
        click("Stop", false);
        LogEntry entry = (LogEntry) saved(1, (Log log) -> !log.entries.isEmpty()).entries.get(0);
        assertEquals("Focus", entry.text);
        // From its start to the Stop tap: 1.5 minutes and the time the home took to start (a slow machine's seconds).
        assertTrue(entry.value + " min", entry.value >= 1.49 && entry.value <= (System.currentTimeMillis() - started) / 60000.0 + 0.01);
    }

    /** A media session's transport controls, which record where they were told to seek. */
    @Implements(MediaController.TransportControls.class)
    public static class Seeks {
        static final List<Long> TO = new ArrayList<>();

        @Implementation
        protected void seekTo(long position) {
            TO.add(position);
        }
    }

    @Test
    @Config(shadows = Seeks.class)
    public void aNowPlayingCardShowsTheSessionsTrackFollowsItsPlaybackAndSeeks() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        MediaController media = new MediaController(app, new MediaSession(app, "music").getSessionToken());
        shadowOf(media).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Blue Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "The Band").putLong(MediaMetadata.METADATA_KEY_DURATION, 200000L).build());
        shadowOf(media).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 30000L, 1f).build());
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(media);
        launchWith(card("c1", new NowPlayingContent(null)));
        List<String> home = showing("Blue Song");
        assertTrue(home.toString(), home.containsAll(List.of("Now playing", "The Band", "Previous", "Play", "Next")));
        PlaybackState playing = new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 31000L, 1f).build();
        shadowOf(media).setPlaybackState(playing);
        shadowOf(media).executeOnPlaybackStateChanged(playing);
        showing("Pause");
        // Letting go of the progress slider seeks the session (MappingLambda kind 9).
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(ScreenText.composeRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner(), true, true)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction().invoke(120000f);
            }
        }
        assertEquals(List.of(120000L), Seeks.TO);
    }

    @Test
    public void aNowPlayingCardDropsTheTrackOfASessionThatEnded() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        MediaController media = new MediaController(app, new MediaSession(app, "music").getSessionToken());
        shadowOf(media).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Blue Song").build());
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(media);
        launchWith(card("c1", new NowPlayingContent(null)));
        showing("Blue Song");
        // The player ends its session: it leaves the active sessions and its controller hears so.
        shadowOf(app.getSystemService(MediaSessionManager.class)).clearControllers();
        shadowOf(media).executeOnSessionDestroyed();
        assertTrue("the ended track stays", Waiting.until(() -> !ScreenText.texts(controller.get().getWindow().getDecorView()).contains("Blue Song"),
                Duration.ofMillis(200)));
    }

    @Test
    public void anAgenticCardShowsTheLastVerdictOfItsCheck() {
        PlanRepository.INSTANCE.addPlan(new Plan("plan-w", "Watch", List.of(new Line("step-w", "Check", new CheckTarget("check-1",
                "Is the shop open?", null), List.of())), 1L, false));
        launchWith(card("c1", new AgenticContent("check-1", "Shop hours")));
        // The check's answer as the scheduler's verdict callback stores it on the condition.
        new SchedulerLambda((byte) 27).invoke("check-1", new AgentVerdict(true, "The shop is open until six", "https://example.org/shop", 1L, null), "plan-w");
        List<String> home = showing("The shop is open until six");
        assertTrue(home.toString(), home.containsAll(List.of("Shop hours", "Yes", "https://example.org/shop")));
    }

    /** A website card shows its page and when it last loaded; its reload loads the card's address again, its "Tap to open" opens it in the browser. */
    @Test
    public void aWebsiteCardShowsItsPageAndItsTapOpensTheAddress() {
        MainActivity activity = launchWith(card("c1", new WebsitePreviewContent(300, "https://example.org/menu", "Lunch menu", null)));
        showing("Lunch menu");
        showing("Tap to open");
        WebView page = webView(activity.getWindow().getDecorView());
        assertEquals("https://example.org/menu", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://example.org/menu");
        showing("Updated just now");
        page.loadUrl("https://example.org/elsewhere");
        click("Reload", false);
        assertEquals("https://example.org/menu", shadowOf(page).getLastLoadedUrl());
        click("Tap to open", false);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(List.of(Intent.ACTION_VIEW, "https://example.org/menu"), List.of(opened.getAction(), opened.getDataString()));
    }

    /** A website tile's tap opens its address once (its display's own open, OpenContentHandler kind 1, and not the item's open again). */
    @Test
    public void aWebsiteTilesTapOpensItsAddressOnce() {
        launchWith(card("c1", new unnamed.WebsiteLink("https://example.org/menu", "Lunch menu")));
        click("Lunch menu", false);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(List.of(Intent.ACTION_VIEW, "https://example.org/menu"), List.of(opened.getAction(), opened.getDataString()));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A contact card's buttons call, text and mail its contact. */
    @Test
    public void aContactCardsButtonsCallTextAndMailItsContact() {
        launchWith(card("c1", new unnamed.ContactContent("Ann Lee", "+123456", "ann@example.org", null, null)));
        List<String> started = new ArrayList<>();
        for (String button : List.of("Call", "Text", "Email")) {
            click(button, false);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            started.add(intent.getAction() + " " + intent.getDataString());
        }
        assertEquals(List.of("android.intent.action.DIAL tel:+123456", "android.intent.action.SENDTO smsto:+123456",
                "android.intent.action.SENDTO mailto:ann@example.org"), started);
    }

    /** An app tile's menu opens the app's system page (AppInfoAction kind 0) and asks to uninstall it (kind 1). */
    @Test
    public void anAppTilesMenuOpensItsSystemPageAndAsksToUninstallIt() {
        String self = RuntimeEnvironment.getApplication().getPackageName();
        launchWith(card("c1", new unnamed.AppReference(self)));
        List<String> started = new ArrayList<>();
        for (String row : List.of("App info", "Uninstall")) {
            click("Plando", true);
            showing(row);
            click(row, false);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            started.add(intent.getAction() + " " + intent.getDataString());
        }
        assertEquals(List.of(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:" + self, Intent.ACTION_DELETE + " package:" + self), started);
    }

    /** The search's web row searches the web for the query (SearchRowClick kind 23), its store row the app store (kind 22). */
    @Test
    public void theSearchsWebAndStoreRowsSearchForTheQuery() {
        MainActivity activity = launchWith(card("c1", new TextContent("Stretch")));
        List<String> started = new ArrayList<>();
        for (int row = 0; row < 2; row++) {
            activity.onKeyDown(KeyEvent.KEYCODE_Z, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Z));
            showing("Web");
            type("zebra facts");
            // The web row, then the store row, each titled with the query once its results are in.
            List<SemanticsNode> rows = new ArrayList<>();
            Waiting.until(() -> {
                rows.clear();
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(ScreenText.composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner(), true, true)) {
                    if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                            && "[zebra facts]".equals(String.valueOf(node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null)))) rows.add(node);
                }
                return rows.size() >= 2;
            }, Duration.ofMillis(100));
            rows.get(row).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            started.add(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
            // The row's tap also leaves the search.
            showing("Stretch");
        }
        assertEquals(List.of("https://www.google.com/search?q=zebra%20facts", "https://play.google.com/store/search?c=apps&q=zebra%20facts"), started);
    }

    /** The device's contacts (the calendar's provider, another query): one contact for any name filter, with its phone and email rows. */
    public static class Contacts extends Calendar {
        @Override public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            String path = uri.getPath();
            cursor.addRow(path.contains("filter") ? new Object[]{1L, "key1", "Ann Lee", 1} : new Object[]{path.contains("phone") ? "+123456" : "ann@example.org"});
            return cursor;
        }
    }

    /** A contact the search finds is listed under Contacts; its row opens the contact (SearchRowClick kind 21). */
    @Test
    public void aContactTheSearchFindsOpensFromItsRow() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        Robolectric.setupContentProvider(Contacts.class, android.provider.ContactsContract.AUTHORITY);
        MainActivity activity = launchWith(card("c1", new TextContent("Stretch")));
        activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertTrue(showing("Ann Lee").contains("Contacts"));
        click("Ann Lee", false);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(List.of(Intent.ACTION_VIEW, "content://com.android.contacts/contacts/lookup/key1/1"), List.of(opened.getAction(), opened.getDataString()));
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A sun times card at a place shows its label and that place's sunrise and sunset today, in the device's zone. */
    @Test
    public void aSunTimesCardShowsTodaysSunriseAndSunsetAtItsPlace() {
        launchWith(card("c1", new SunTimesContent(48.85, 2.35, "Paris sun")));
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofLocalizedTime(java.time.format.FormatStyle.SHORT);
        java.time.LocalDate today = java.time.LocalDate.now();
        String sunrise = java.time.Instant.ofEpochMilli(DayPhaseResolver.computeSunTime(today, 48.85, 2.35, true))
                .atZone(java.time.ZoneId.systemDefault()).format(format);
        String sunset = java.time.Instant.ofEpochMilli(DayPhaseResolver.computeSunTime(today, 48.85, 2.35, false))
                .atZone(java.time.ZoneId.systemDefault()).format(format);
        List<String> home = showing("Paris sun");
        assertTrue(home.toString(), home.containsAll(List.of("Sunrise", sunrise, "Sunset", sunset)));
    }

    /** The device's calendar: its calendars, and the instances that overlap the queried range (its two path segments). */
    public static class Calendar extends android.content.ContentProvider {
        static final List<Object[]> EVENTS = new ArrayList<>();
        static final List<Object[]> CALENDARS = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            List<String> path = uri.getPathSegments();
            if (!path.get(0).equals("instances")) {
                for (Object[] calendar : CALENDARS) cursor.addRow(calendar);
                return cursor;
            }
            long begin = Long.parseLong(path.get(path.size() - 2)), end = Long.parseLong(path.get(path.size() - 1));
            for (Object[] event : EVENTS) {
                if ((Long) event[0] <= end && (Long) event[1] >= begin) cursor.addRow(event);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        /** An event inserted (the Add card's calendar capture) is kept under its new id, and its delete takes it out. */
        static final java.util.Map<Long, ContentValues> INSERTED = new java.util.LinkedHashMap<>();
        @Override public Uri insert(Uri uri, ContentValues values) {
            long id = INSERTED.size() + 1;
            INSERTED.put(id, values);
            return android.content.ContentUris.withAppendedId(uri, id);
        }
        @Override public int delete(Uri uri, String selection, String[] args) { return INSERTED.remove(android.content.ContentUris.parseId(uri)) != null ? 1 : 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Calendar cards list their window's events of their calendar, earliest first, at most their count: today's from now
     * on, the next 7 days' to the end of the seventh day.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void calendarCardsListTheirWindowsEventsOfTheirCalendarEarliestFirst() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CALENDAR");
        Robolectric.setupContentProvider(Calendar.class, android.provider.CalendarContract.AUTHORITY);
        long now = System.currentTimeMillis();
        java.time.ZonedDateTime today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault());
        Calendar.EVENTS.clear();
        for (Object[] event : new Object[][]{
                {today.plusDays(7).plusHours(20), "Trip", 7L}, {today.plusDays(1).plusHours(8), "Gym", 8L},
                {today.plusDays(2).plusHours(10), "Dentist", 7L}, {today.plusDays(1).plusHours(9), "Standup", 7L},
                {today.plusDays(8).plusHours(9), "Late", 7L}}) {
            long start = ((java.time.ZonedDateTime) event[0]).toInstant().toEpochMilli();
            Calendar.EVENTS.add(new Object[]{start, start + 3_600_000L, event[1], event[2], null, 1});
        }
        Calendar.EVENTS.add(new Object[]{now - 7_200_000L, now - 3_600_000L, "Breakfast", 9L, null, 1});
        Calendar.EVENTS.add(new Object[]{now + 300_000L, now + 360_000L, "Review", 9L, null, 1});
        Calendar.EVENTS.add(new Object[]{now + 60_000L, now + 120_000L, "Call", 9L, "Office", 1});
        launchWith(card("c1", new unnamed.ShowCalendarContent(unnamed.CalendarWindow.NEXT_7_DAYS, 7L, 3)),
                card("c2", new unnamed.ShowCalendarContent(unnamed.CalendarWindow.TODAY, null, 1)));
        // Each card reads its events off the main thread: wait for both lists (a tall screen holds both cards).
        showing("Call");
        List<String> home = showing("Trip");
        assertTrue(home.toString(), home.containsAll(List.of("Next 7 days", "Today", "Call")));
        assertTrue(home.toString(), home.indexOf("Standup") < home.indexOf("Dentist") && home.indexOf("Dentist") < home.indexOf("Trip"));
        assertTrue(home.toString(), !home.contains("Gym") && !home.contains("Late") && !home.contains("Breakfast") && !home.contains("Review"));
    }

    @Test
    public void aPictureCardShowsItsFileAndATapOnThePictureShowsItFullScreen() throws Exception {
        java.io.File dir = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "images");
        dir.mkdirs();
        java.io.File file = new java.io.File(dir, "harbour");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        launchWith(card("c1", new unnamed.ImageContent(40, 30, android.net.Uri.fromFile(file).toString(), "Harbour at dusk")));
        showing("Harbour at dusk");
        // The picture (described by its caption) shows once its file is decoded; until then only its placeholder does.
        assertTrue("the picture never loaded", Waiting.until(() -> tapPicture(controller.get().getWindow().getDecorView(), "Harbour at dusk"), Duration.ofMillis(200)));
        List<String> overlay = new ArrayList<>();
        Waiting.until(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) overlay.addAll(ScreenText.texts(dialog.getWindow().getDecorView()));
            }
            return !overlay.isEmpty();
        }, Duration.ofMillis(200));
        assertTrue(overlay.toString(), overlay.contains("Harbour at dusk"));
    }

    /** Taps the clickable node described (not labelled) by description under view; false when there is none yet. */
    private static boolean tapPicture(View view, String description) {
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            for (androidx.compose.ui.semantics.SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(
                    ((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner(), true, true)) {
                androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
                List<String> described = config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (described != null && described.contains(description) && config.contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) {
                    config.get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return true;
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (tapPicture(((android.view.ViewGroup) view).getChildAt(i), description)) return true;
            }
        }
        return false;
    }

    /** An app picked in all apps opens (the first commit's DispatchLambda kind 14 empties the query) and then shows in the home's recent apps, whose row starts it again. */
    @Test
    public void anAppOpenedFromAllAppsShowsInTheHomesRecentApps() {
        launchWith(card("c1", new TextContent("Stretch")));
        click("All apps", false);
        showing("Search apps");
        showing("Plando");
        ScreenText.field(controller.get().getWindow().getDecorView(), "").getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new androidx.compose.ui.text.AnnotatedString("pla", List.of()));
        Waiting.until(() -> !showing("Plando").contains("Search apps"));
        click("Plando", false);
        // The list stays with the query emptied; the Home key goes back to the home.
        showing("Search apps");
        controller.get().onNewIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        List<String> home = showing("Recent apps");
        String self = RuntimeEnvironment.getApplication().getPackageName();
        assertTrue(home.toString(), home.indexOf("Plando") > home.indexOf("Recent apps"));
        assertEquals(1, AppLaunchRepository.launches.getValue().get(self).getLaunches());
        assertEquals(self, shadowOf(controller.get()).getNextStartedActivity().getComponent().getPackageName());
        // Its row there starts it again.
        click("Plando", false);
        assertEquals(self, shadowOf(controller.get()).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(2, AppLaunchRepository.launches.getValue().get(self).getLaunches());
    }

    /** A home search that finds an installed app lists it (the app's row is a three-argument ContextLambda). */
    @Test
    public void aHomeSearchListsAnInstalledAppThatMatches() {
        org.robolectric.shadows.ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        android.content.pm.ActivityInfo info = new android.content.pm.ActivityInfo();
        info.packageName = "com.example.zulu";
        info.name = info.packageName + ".Main";
        info.nonLocalizedLabel = "Zulu";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        packages.addOrUpdateActivity(info);
        packages.addIntentFilterForActivity(new android.content.ComponentName(info.packageName, info.name), launcher);
        MainActivity activity = launchWith(card("c1", new TextContent("Stretch")));
        unnamed.InstalledAppsCache.INSTANCE.getApps();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.zulu")));
        Waiting.until(() -> unnamed.InstalledAppsCache.INSTANCE.getAppsFlow().getValue().stream().anyMatch(app -> app.packageName.equals("com.example.zulu")));
        activity.onKeyDown(KeyEvent.KEYCODE_Z, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Z));
        assertTrue(showing("Zulu").contains("Zulu"));
    }

    /** The system's status bar, which records that the notification shade was pulled down. */
    @Implements(StatusBarManager.class)
    public static class ShadeStatusBar {
        static int expanded;

        @Implementation
        protected void expandNotificationsPanel() {
            expanded++;
        }
    }

    @Test
    @Config(shadows = ShadeStatusBar.class)
    public void aPullDownOnTheHomeOpensTheNotifications() {
        MainActivity activity = launchWith(card("c1", new TextContent("Stretch")));
        ShadeStatusBar.expanded = 0;
        View root = activity.getWindow().getDecorView();
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + i * 20, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 400, 0));
        Waiting.until(() -> ShadeStatusBar.expanded > 0, Duration.ofMillis(200));
        assertEquals(1, ShadeStatusBar.expanded);
    }

    /** Keys typed on the home go into the search's query (SuspendDispatcher kind 5); an Enter among them submits it, a web search. */
    @Test
    public void typingOnTheHomeOpensTheSearchWithTheTypedTextAndEnterSubmitsIt() {
        MainActivity activity = launchWith(card("c1", new TextContent("Stretch")));
        for (int key : new int[]{KeyEvent.KEYCODE_C, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_T, KeyEvent.KEYCODE_ENTER}) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        Intent[] search = new Intent[1];
        Waiting.until(() -> (search[0] = shadowOf(activity).getNextStartedActivity()) != null, Duration.ofMillis(200));
        assertEquals("cat", new ViewModelProvider(activity).get(SearchViewModel.class).state.getValue());
        assertEquals("https://www.google.com/search?q=cat", search[0].getDataString());
    }

    /** Taps {@code button} on a home document card and waits for the saved toast; gives the download's name, type and bytes. */
    private String download(String button) {
        launchWith(card("c1", new MarkdownDocument("Receipt", "# Receipt\nbread", null, List.of(), List.of())));
        // The new download is the screen's resolver's first entry, MediaStore's downloads/1; its bytes land in this stream.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(resolver).registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), written);
        click(button, false);
        Waiting.until(() -> "Saved to Downloads".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), Duration.ofMillis(100));
        assertEquals("Saved to Downloads", String.valueOf(ShadowToast.getTextOfLatestToast()));
        ContentValues values = shadowOf(resolver).getInsertStatements().get(0).getContentValues();
        return values.getAsString("_display_name") + " " + values.getAsString("mime_type") + ": " + written;
    }

    @Test
    public void aScannedDocumentsMarkdownButtonSavesItToTheDownloads() {
        assertEquals("Receipt.md text/markdown: # Receipt\nbread", download("Markdown"));
    }

    /**
     * The platform's native PDF writer, which Robolectric 4.18.1 does not shadow (in its default graphics mode PdfDocument's natives
     * return 0, so a new document reads as closed): it keeps a document open, counts the pages finished and writes a PDF header naming
     * that count; the pages' drawing goes to Robolectric's own canvas.
     */
    @Implements(PdfDocument.class)
    public static class PdfWriter {
        private int pages;

        @Implementation
        protected long nativeCreateDocument() {
            return 1;
        }

        @Implementation
        protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
            return 1;
        }

        @Implementation
        protected void nativeFinishPage(long document) {
            pages++;
        }

        @Implementation
        protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
            out.write(("%PDF-1.4 pages " + pages).getBytes());
        }

        @Implementation
        protected void nativeClose(long document) {
        }
    }

    /** Share writes the document's PDF into the cache and offers its FileProvider address to the app that takes it, with read access. */
    @Test
    @Config(shadows = PdfWriter.class)
    public void aScannedDocumentsShareOffersItsPdf() throws IOException {
        launchWith(card("c1", new MarkdownDocument("Receipt", "# Receipt\nbread", null, List.of(), List.of())));
        click("Share", false);
        Intent[] chooser = new Intent[1];
        Waiting.until(() -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, Duration.ofMillis(100));
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("application/pdf", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content://com.sepamo.app.fileprovider/cache/shared_docs/Receipt.pdf", uri.toString());
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared_docs/Receipt.pdf");
        assertEquals("%PDF-1.4 pages 1", new String(java.nio.file.Files.readAllBytes(pdf.toPath())));
    }

    /** The PDF button lays the document out as a PDF (one page here) and saves it to the downloads. */
    @Test
    @Config(shadows = PdfWriter.class)
    public void aScannedDocumentsPdfButtonSavesItToTheDownloads() {
        assertEquals("Receipt.pdf application/pdf: %PDF-1.4 pages 1", download("PDF"));
    }

    /** An Add card on the home shows its field under its label (its result-clearing effect, ReminderLambda kind 0, runs as a two-argument block). */
    @Test
    public void anAddCardShowsOnTheHome() {
        launchWith(card("c1", new AddContentRequest("Remind me", ReminderType.REMINDER, null)));
        assertTrue(showing("Remind me").contains("Add"));
    }

    /** An Add card aimed at a checklist: the line typed into its field and sent goes into the checklist as an item. */
    @Test
    public void anAddCardPutsItsLineIntoItsCard() {
        launchWith(card("c1", new ChecklistContent("Packing", List.of(new Wrapper("Passport", true)), List.of())),
                card("c2", new AddContentRequest("", ReminderType.CARD, "c1")));
        showing("Add to Packing");
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(ScreenText.composeRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner(), true, true)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new androidx.compose.ui.text.AnnotatedString("Charger", List.of()));
            }
        }
        showing("Charger");
        click("Add", false);
        ChecklistContent packing = saved(0, (ChecklistContent c) -> c.items.size() == 2);
        assertEquals("Charger", ((Wrapper) packing.items.get(1)).text);
        showing("Added to Packing");
    }

    /** Types {@code line} into the home's Add field and sends it. */
    private void addLine(String line) {
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(ScreenText.composeRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner(), true, true)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new androidx.compose.ui.text.AnnotatedString(line, List.of()));
            }
        }
        showing(line);
        click("Add", false);
    }

    @Test
    public void anAddCardAimedAtAReminderSavesAPlanThatItsUndoTakesBack() {
        launchWith(card("c1", new AddContentRequest("", ReminderType.REMINDER, "")));
        showing("Remind me to\u2026");
        addLine("Call mom tomorrow 9am");
        showing("Added to Reminder");
        List plans = (List) PlanRepository.plansFlow.getValue();
        assertEquals(2, plans.size());
        Plan reminder = (Plan) plans.stream().filter(p -> !"plan-m".equals(((Plan) p).planId)).findFirst().get();
        assertEquals("Call mom", reminder.planName);
        unnamed.RowNode when = (unnamed.RowNode) reminder.steps.get(0).condition;
        assertEquals(java.time.LocalDateTime.of(java.time.LocalDate.now().plusDays(1), java.time.LocalTime.of(9, 0)), when.startDateTime.value);
        assertEquals("Call mom", ((TaskContent) ((HomeScreenNotificationAction) reminder.steps.get(0).spans.get(0)).content).text);
        click("Undo", false);
        Waiting.until(() -> ((List) PlanRepository.plansFlow.getValue()).size() <= 1);
        assertEquals(1, ((List) PlanRepository.plansFlow.getValue()).size());
    }

    @Test
    public void anAddCardsTimePickerSetsTheReminder() {
        launchWith(card("c1", new AddContentRequest("", ReminderType.REMINDER, "")));
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(ScreenText.composeRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner(), true, true)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new androidx.compose.ui.text.AnnotatedString("Water the plants", List.of()));
            }
        }
        // A reminder needs a time: the line has none, so it is the picker's (09:00, its start) that lets Add save it.
        click("Time", false);
        showing("Cancel");
        click("Done", false);
        showing("Water the plants");
        click("Add", false);
        showing("Added to Reminder");
        Plan reminder = null;
        for (Object plan : (List) PlanRepository.plansFlow.getValue()) {
            if ("Water the plants".equals(((Plan) plan).planName)) reminder = (Plan) plan;
        }
        assertEquals(java.time.LocalTime.of(9, 0), ((unnamed.RowNode) reminder.steps.get(0).condition).startDateTime.value.toLocalTime());
    }

    @Test
    public void anAddCardAimedAtAFullChecklistSaysItCouldNotAddIt() {
        List<Wrapper> items = new ArrayList<>();
        for (int i = 0; i < 50; i++) items.add(new Wrapper("Item " + i, false));
        launchWith(card("c2", new AddContentRequest("", ReminderType.CARD, "c1")), card("c1", new ChecklistContent("Packing", items, List.of())));
        addLine("Charger");
        showing("Couldn't add it.");
    }

    @Test
    public void anAddCardAimedAtTheCalendarInsertsTheEventThatItsUndoDeletes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALENDAR");
        Robolectric.setupContentProvider(Calendar.class, android.provider.CalendarContract.AUTHORITY);
        Calendar.CALENDARS.clear();
        Calendar.CALENDARS.add(new Object[]{3L, 700});
        Calendar.INSERTED.clear();
        launchWith(card("c1", new AddContentRequest("", ReminderType.CALENDAR, "")));
        addLine("Dentist tomorrow 14:00 45 min");
        showing("Added to Calendar");
        ContentValues event = Calendar.INSERTED.get(1L);
        long start = java.time.LocalDate.now().plusDays(1).atTime(14, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals("Dentist", event.getAsString("title"));
        assertEquals(3L, (long) event.getAsLong("calendar_id"));
        assertEquals(start, (long) event.getAsLong("dtstart"));
        assertEquals(start + 45 * 60_000L, (long) event.getAsLong("dtend"));
        click("Undo", false);
        Waiting.until(Calendar.INSERTED::isEmpty);
        assertTrue(Calendar.INSERTED.isEmpty());
    }

    @Test
    public void anAddCardAimedAtAnAlarmSetsItInTheClockApp() {
        launchWith(card("c1", new AddContentRequest("", ReminderType.ALARM, "")));
        addLine("Wake up 7:30");
        showing("Added to Alarm");
        android.content.Intent alarm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.intent.action.SET_ALARM", alarm.getAction());
        assertEquals(7, alarm.getIntExtra("android.intent.extra.alarm.HOUR", -1));
        assertEquals(30, alarm.getIntExtra("android.intent.extra.alarm.MINUTES", -1));
        assertEquals("Wake up", alarm.getStringExtra("android.intent.extra.alarm.MESSAGE"));
    }

    /** A plan whose card needs an access not given (a saved spot: location): the permissions card, whose Dismiss hides it on the home. */
    @Test
    public void thePermissionsCardsDismissHidesItOnTheHome() {
        launchWith(card("c1", new unnamed.Snapshot("Bike rack", unnamed.AutoSaveMode.OFF, null, 52.51, 13.4, 1L, null, null)));
        showing("1 plan needs permissions");
        click("Dismiss", false);
        List<String> home = showing("Plan");
        assertFalse(home.toString(), home.contains("1 plan needs permissions") || home.contains("Sign in"));
    }

    /** The pending message shows on the home as a banner; a tap opens it in a dialog, which Close closes. */
    @Test
    public void thePendingMessageShowsOnTheHomeAndATapOpensItsDialog() {
        unnamed.MessageCenter.pendingMessage.setValue(new unnamed.Message("Sync is paused"));
        try {
            launchWith();
            showing("Sync is paused");
            click("Sync is paused", false);
            showing("Close");
            click("Close", false);
            Waiting.until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing), Duration.ofMillis(100));
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
        } finally {
            unnamed.MessageCenter.pendingMessage.setValue(null);
        }
    }
}
