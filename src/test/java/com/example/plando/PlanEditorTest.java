package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.example.plando.application.PlandoApplication;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AnyOfNode;
import unnamed.AppScope;
import unnamed.Arguments;
import unnamed.BadgeNode;
import unnamed.ButtonNode;
import unnamed.ChecklistContent;
import unnamed.ContainsNode;
import unnamed.DateRuleCondition;
import unnamed.DateRuleKind;
import unnamed.DeviceSignal;
import unnamed.DestinationInfo;
import unnamed.DeviceStateCondition;
import unnamed.DividerNode;
import unnamed.EnumLike;
import unnamed.GateStateData;
import unnamed.GateTest;
import unnamed.GeoPoint;
import unnamed.GroupNode;
import unnamed.Line;
import unnamed.LinkNode;
import unnamed.MatchNode;
import unnamed.NetworkPreferences;
import unnamed.NetworkSettings;
import unnamed.NoteItem;
import unnamed.NotNode;
import unnamed.NotificationAction;
import unnamed.Phase;
import unnamed.OptionNode;
import unnamed.PlaceId;
import unnamed.PlaceQuery;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.ReminderTime;
import unnamed.ResolvedNode;
import unnamed.ScreenOpenCondition;
import unnamed.StepGraphController;
import unnamed.TaskResult;
import unnamed.TaskStatus;
import unnamed.Trigger;
import unnamed.UsageRange;
import unnamed.WeatherCategory;
import unnamed.Wrapper;
import unnamed.WrapperNode;

/**
 * The plan editor: a step's daily window reads as its hours (a fixed date and time reads "at a set time"). A step's
 * rename saves the name typed on the keyboard's Done; its move down puts it after the next step. Its removals: an
 * always-on step's note notification goes when the step is deleted, or when the note is removed from it, and stays for a copy of the step; a condition's x removes it also
 * where a NOT stands over it; the expanded card reads such a condition with its NOT ("Not: ..."). A plan by hand: the AI
 * disclosure's "Build it myself" makes one and opens it; the bar's name field renames it, its delete asks and deletes it;
 * "Add step" adds a step. A weekday condition through the picker: the card shows it and when it next turns on, its START
 * alarm (ConditionBroadcastReceiver) turns the step on and its END alarm off, where it stays. A tap on a condition opens its
 * form, whose Done puts the edited condition in its place and closes the form. The day-of-the-month form saves its rule; a
 * new sun condition is at the device's last place. A card of another step, picked in the condition picker, opens its card
 * rule, whose Done puts a tick rule on the card and on the step a condition that waits for it; that condition reads
 * After "the card", and a tap on it opens the card's rule again, whose Done puts the new condition in its place and the new rule in place of the old one.
 * The condition forms' saves: time of day, low battery, turns on and stays on, true for a while, place, app opened
 * without usage access (its prompt opens the usage-access settings), app usage, app not used, near a kind of place and a
 * weather condition's rain chance.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanEditorTest {
    @Rule
    public final LocalNoon noon = new LocalNoon();

    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        Waiting.closed(controller);
        PlanRepository.savePlans(new ArrayList(), false);
        // The application's plan-list collector runs on a background thread and would outlive this test's application.
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
    }

    private static final Line NOTE_STEP = new Line("step-r", "Morning", null,
            List.of(new NotificationAction("note-r", "Ideas", null, new NoteItem("Ideas", "first"))));

    /** Opens plan-r (the step given, then an empty one; the first starts expanded) in the editor. */
    private MainActivity openEditor(Line step) {
        return openEditor(step, new Line("step-s", "Evening", null, List.of()));
    }

    private MainActivity openEditor(Line step, Line second) {
        PlanRepository.INSTANCE.addPlan(new Plan("plan-r", "Day", List.of(step, second), 1L, false));
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("edit_plan_id", "plan-r")).setup();
        settle();
        return controller.get();
    }

    private static void settle() {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** The notifications up, once they are the expected count or a minute has passed (the plan-list collector posts them in the background). */
    private int notifications(int expected) throws InterruptedException {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Waiting.until(() -> shadowOf(manager).getAllNotifications().size() == expected);
        return shadowOf(manager).getAllNotifications().size();
    }

    /** Clicks the first step's action at offset in its action row: 0 rename, 1 up, 2 down, 3 duplicate, 4 delete (after the bar's rename). */
    private static void tapStepAction(MainActivity activity, int offset) {
        RootForTest root = (RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        List<SemanticsNode> nodes = SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true);
        int renames = 0;
        for (int i = 0; i < nodes.size(); i++) {
            // The first "Rename" is the bar's (the plan's name), the second the first step's.
            if (String.valueOf(nodes.get(i).getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null)).equals("[Rename]")
                    && renames++ == 1) {
                nodes.get(i + offset).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                settle();
                return;
            }
        }
        throw new AssertionError("no step actions");
    }

    /** Clicks the nth button described "Remove" of the expanded first step: the x of its conditions, then of its content, then its delete. */
    private static void tapRemove(MainActivity activity, int nth) {
        RootForTest root = (RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null)).equals("[Remove]")
                    && nth-- == 0) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                settle();
                return;
            }
        }
        throw new AssertionError("no Remove button " + nth);
    }

    @Test
    public void aDailyWindowStepShowsItsHours() {
        MainActivity activity = openEditor(new Line("step-r", "Stand-up",
                new GroupNode("c1", new ReminderTime(9, 0, 0, 0), new ReminderTime(10, 0, 0, 0)), List.of()));
        List<String> shown = ScreenText.texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("09:00\u201310:00"));
    }

    @Test
    public void deletingAStepThatIsOnTakesItsNotificationDown() throws InterruptedException {
        MainActivity activity = openEditor(NOTE_STEP);
        assertEquals(1, notifications(1));
        tapRemove(activity, 1);
        assertEquals(1, ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.size());
        assertEquals(0, notifications(0));
    }

    @Test
    public void removingANoteFromAStepThatIsOnTakesItsNotificationDown() throws InterruptedException {
        MainActivity activity = openEditor(NOTE_STEP);
        assertEquals(1, notifications(1));
        tapRemove(activity, 0);
        assertTrue(((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0).spans.isEmpty());
        assertEquals(0, notifications(0));
    }

    @Test
    public void aDuplicatedStepKeepsItsNoteUpWhenTheOriginalIsDeleted() throws InterruptedException {
        MainActivity activity = openEditor(NOTE_STEP);
        tapStepAction(activity, 3);
        tapRemove(activity, 1);
        Line copy = ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0);
        assertEquals("Morning (copy)", copy.name);
        assertEquals(1, notifications(1));
    }

    @Test
    public void aStepsRenameSavesTheNameTypedOnDone() {
        MainActivity activity = openEditor(NOTE_STEP);
        tapStepAction(activity, 0);
        View screen = activity.getWindow().getDecorView();
        ScreenText.field(screen, "Morning").getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Sunrise", List.of()));
        settle();
        ScreenText.field(screen, "Sunrise").getConfig().get(SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
        settle();
        assertEquals("Sunrise", ((Plan) plans().get(0)).steps.get(0).name);
    }

    @Test
    public void aStepsMoveDownPutsItAfterTheNextStep() {
        MainActivity activity = openEditor(NOTE_STEP);
        tapStepAction(activity, 2);
        assertEquals(List.of("Evening", "Morning"), ((Plan) plans().get(0)).steps.stream().map(step -> step.name).toList());
    }

    @Test
    public void aConditionUnderANotReadsAsNegatedOnTheExpandedCard() {
        NotNode notLate = new NotNode(new GroupNode("c-late", new ReminderTime(22, 0, 0, 0), new ReminderTime(23, 0, 0, 0)), "c-not");
        MainActivity activity = openEditor(new Line("step-r", "Evening", notLate, List.of()));
        List<String> shown = ScreenText.texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Not: 22:00\u201323:00"));
    }

    @Test
    public void removingAConditionUnderANotTakesTheNotAwayButNotAGateOverTheGroup() {
        GroupNode morning = new GroupNode("c-morning", new ReminderTime(9, 0, 0, 0), new ReminderTime(10, 0, 0, 0));
        NotNode notLate = new NotNode(new GroupNode("c-late", new ReminderTime(22, 0, 0, 0), new ReminderTime(23, 0, 0, 0)), "c-not");
        // Under a gate over the group, the gate and the other condition stay.
        MainActivity activity = openEditor(new Line("step-r", "Morning",
                new WrapperNode("c-gate", "Daily", new AnyOfNode("c-any", List.of(morning, notLate)), null, null), List.of()));
        tapRemove(activity, 1);
        assertEquals(new WrapperNode("c-gate", "Daily", new AnyOfNode("c-any", List.of(morning)), null, null),
                ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0).condition);
    }

    /** Runs the click action of the first node (in the topmost dialog, else the screen) that reads text or is described so. */
    private static void click(MainActivity activity, String text) {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) roots.add(0, dialog.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        for (View root : roots) {
            RootForTest compose = ScreenText.composeRoot(root);
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), true, true)) {
                String said = String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null))
                        + node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (said.contains(text) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    settle();
                    return;
                }
            }
        }
        throw new AssertionError("nothing to click reads " + text);
    }

    /** Scrolls the editor's step list to its last row (the add-step row), which composes it. */
    private static void scrollToEnd(MainActivity activity) {
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(ScreenText.composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner(), true, true)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) {
                int rows = node.getConfig().get(SemanticsProperties.INSTANCE.getCollectionInfo()).getRowCount();
                node.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()).getAction().invoke(rows - 1);
                settle();
                return;
            }
        }
    }

    private static List plans() {
        return (List) PlanRepository.plansFlow.getValue();
    }

    @Test
    public void buildItMyselfMakesAPlanAndOpensItInTheEditor() {
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("plan_prefill", "a picnic")).setup();
        settle();
        click(controller.get(), "Build it myself");
        Plan plan = (Plan) plans().get(0);
        assertEquals(List.of("Untitled plan", "Step 1"), List.of(plan.planName, plan.steps.get(0).name));
        List<String> shown = ScreenText.texts(controller.get().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Untitled plan", "Step 1")));
    }

    @Test
    public void theBarsNameFieldRenamesThePlan() {
        MainActivity activity = openEditor(NOTE_STEP);
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(ScreenText.composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner(), true, true)) {
            AnnotatedString text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
            if (text != null && text.getText().equals("Day")) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Weekend", List.of()));
            }
        }
        settle();
        assertEquals("Weekend", ((Plan) plans().get(0)).planName);
    }

    @Test
    public void theBarsDeleteAsksThenDeletesThePlanAndLeavesTheEditor() {
        // Leaving goes back to the home, whose glow runs forever; with animations off the looper settles.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        MainActivity activity = openEditor(NOTE_STEP);
        click(activity, "Delete this plan.");
        assertEquals(1, plans().size());
        click(activity, "Remove");
        assertTrue(plans().isEmpty());
        assertFalse(ScreenText.texts(activity.getWindow().getDecorView()).contains("Add step"));
    }

    @Test
    public void addStepAddsANumberedEmptyStep() {
        MainActivity activity = openEditor(NOTE_STEP);
        scrollToEnd(activity);
        click(activity, "Add step");
        Line added = ((Plan) plans().get(0)).steps.get(2);
        assertEquals("Step 3", added.name);
        assertTrue(added.condition == null && added.actions.isEmpty());
    }

    /** Whether the step is on, once it is as expected or a minute has passed. */
    private static boolean on(String stepId, boolean expected) throws InterruptedException {
        Waiting.until(() -> ((Set) StepGraphController.stepStateFlow.getValue()).contains(stepId) == expected);
        return ((Set) StepGraphController.stepStateFlow.getValue()).contains(stepId);
    }

    @Test
    public void aWeekdayConditionFromThePickerShowsAndTurnsTheStepOnAtItsTimeAndOffAtItsEnd() throws InterruptedException {
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()));
        String tomorrow = LocalDate.now().plusDays(1).getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
        click(activity, "Add condition");
        click(activity, "Days of the week");
        click(activity, tomorrow);
        click(activity, "Done");
        BadgeNode weekday = (BadgeNode) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(List.of(Set.of(LocalDate.now().plusDays(1).getDayOfWeek()), "08:00"),
                List.of(weekday.days.stream().map(day -> DayOfWeek.valueOf(day.toString())).collect(java.util.stream.Collectors.toSet()),
                        weekday.startTime.toString()));
        // The step was always on; the scheduler turns it off in the background before "Next:" replaces "On now".
        assertFalse(on("step-r", false));
        settle();
        List<String> shown = ScreenText.texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Next: Tomorrow, 8:00 AM"));
        // At its time the START alarm turns the step on; at its end the END alarm turns it off, and it stays off.
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        alarms.fireAlarm(ScreenText.alarm("com.example.plando.CONDITION_START"));
        assertTrue(on("step-r", true));
        alarms.fireAlarm(ScreenText.alarm("com.example.plando.CONDITION_END"));
        assertFalse(on("step-r", false));
        settle();
        assertFalse(on("step-r", false));
    }

    @Test
    public void tappingAConditionOpensItsFormAndDoneReplacesItAndClosesTheForm() {
        BadgeNode mondays = new BadgeNode("c-days", Set.of(EnumLike.MONDAY), new ReminderTime(8, 0, 0, 0), null);
        MainActivity activity = openEditor(new Line("step-r", "Morning", mondays, List.of()));
        click(activity, "on certain days at 08:00");
        click(activity, DayOfWeek.TUESDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
        click(activity, "Done");
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        BadgeNode edited = (BadgeNode) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(List.of("c-days", Set.of(EnumLike.MONDAY, EnumLike.TUESDAY), "08:00"),
                List.of(edited.id, edited.days, edited.startTime.toString()));
    }

    /** The picker lists no type whose form only goes back (SM2, a flashcard's own; Log and Session, read as gates). */
    @Test
    public void theConditionPickerListsNoTypeWithoutAForm() {
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()));
        click(activity, "Add condition");
        List<String> shown = ScreenText.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Tick off"));
        assertFalse(shown.toString(), shown.contains("Log entries") || shown.contains("Session") || shown.contains("Flashcards due"));
    }

    /** A type whose access is not granted yet is listed with what it needs (it was left out), and its tap asks for that access. */
    @Test
    public void thePickerListsATypeWithoutItsAccessAndItsTapAsksForIt() {
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()));
        click(activity, "Add condition");
        click(activity, "Needs access to: Notification access");
        List<String> shown = ScreenText.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Notification access", "Allow")));
    }

    @Test
    public void theLastDayOfTheMonthFromThePickerIsSaved() {
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()));
        click(activity, "Add condition");
        click(activity, "Day of the month");
        click(activity, "Last day of the month");
        click(activity, "Done");
        assertEquals(DateRuleKind.LAST_DAY_OF_MONTH, ((DateRuleCondition) ((Plan) plans().get(0)).steps.get(0).condition).kind);
    }

    @Test
    public void aTickOffFromThePickerComesBackAfterTheTimeSet() {
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()));
        click(activity, "Add condition");
        click(activity, activity.getString(com.sepamo.app.R.string.cond_type_gate));
        setText(activity, activity.getString(com.sepamo.app.R.string.acond_gate_name), "Stretch");
        click(activity, activity.getString(com.sepamo.app.R.string.acond_gate_back_after));
        click(activity, "Done");
        WrapperNode gate = (WrapperNode) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(List.of("Stretch", 3_600_000L), List.of(gate.label, gate.backAfterMillis));
    }

    /** Done on a tick-off's form keeps the time after which it comes back (the form started at 1 hour). */
    @Test
    public void anEditedTickOffKeepsTheTimeItComesBackAfter() {
        MainActivity activity = openEditor(new Line("step-r", "Morning", new WrapperNode("g-s", "Stretch", null, null, 3 * 86_400_000L), List.of()));
        click(activity, "until done");
        click(activity, "Done");
        assertEquals(Long.valueOf(3 * 86_400_000L), ((WrapperNode) ((Plan) plans().get(0)).steps.get(0).condition).backAfterMillis);
    }

    @Test
    public void aTickOffComesBackWhenTheConditionPickedForIt() {
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()));
        click(activity, "Add condition");
        click(activity, activity.getString(com.sepamo.app.R.string.cond_type_gate));
        setText(activity, activity.getString(com.sepamo.app.R.string.acond_gate_name), "Stretch");
        click(activity, activity.getString(com.sepamo.app.R.string.acond_gate_back_when));
        click(activity, "Day of the month");
        click(activity, "Last day of the month");
        click(activity, "Done");
        click(activity, "Done");
        WrapperNode gate = (WrapperNode) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(DateRuleKind.LAST_DAY_OF_MONTH, ((DateRuleCondition) gate.child).kind);
    }

    @Test
    public void aTickedOffElsewhereConditionWatchesTheGatePickedFromThePlans() {
        PlanRepository.INSTANCE.addPlan(new Plan("plan-g", "Chores", List.of(new Line("step-g", "Laundry",
                new WrapperNode("g-wash", "Washed", null, null, null), List.of())), 2L, false));
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()));
        click(activity, "Add condition");
        click(activity, activity.getString(com.sepamo.app.R.string.cond_type_gate_state));
        click(activity, activity.getString(com.sepamo.app.R.string.gate_state_pick_none));
        click(activity, "Chores · Laundry");
        click(activity, activity.getString(com.sepamo.app.R.string.gate_state_test_open));
        click(activity, "Done");
        Plan edited = (Plan) plans().stream().filter(plan -> ((Plan) plan).id.equals("plan-r")).findFirst().get();
        GateStateData watch = (GateStateData) edited.steps.get(0).condition;
        assertEquals(List.of("g-wash", GateTest.OPEN), List.of(watch.gateId, watch.test));
    }

    /** The weather form's category chips (ComposeContentLambda kind 23): a tap adds the category, a second takes it away. */
    @Test
    public void aWeatherConditionKeepsTheCategoriesTappedOn() {
        MainActivity activity = openEditor(new Line("step-w", "Morning", null, List.of()));
        click(activity, "Add condition");
        click(activity, "Weather");
        click(activity, "Rain");
        click(activity, "Snow");
        click(activity, "Snow");
        click(activity, "Done");
        Object weather = ((Plan) plans().get(0)).steps.get(0).condition;
        assertTrue(String.valueOf(weather), String.valueOf(weather).contains("[RAIN]"));
    }

    /** A weather condition's place shows by its name in the form (its label; the form showed the address), and Done keeps both. */
    @Test
    public void anEditedWeatherConditionShowsItsPlaceByName() {
        DestinationInfo office = new DestinationInfo(new GeoPoint(48.2, 16.4), "p-office", "Main St 1", "Office");
        MainActivity activity = openEditor(new Line("step-w", "Morning",
                new ResolvedNode("c-w", office, Phase.NOW, null, Set.of(WeatherCategory.RAIN), null, null), List.of()));
        click(activity, "[on the weather]");
        assertTrue(ScreenText.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Office"));
        click(activity, "Done");
        assertEquals(office, ((ResolvedNode) ((Plan) plans().get(0)).steps.get(0).condition).location);
    }

    /** A weather window's date tab shows its date, and Done keeps that date (the tab put today in its place). */
    @Test
    public void aWeatherWindowKeepsItsDateWhenItsDateTabOpens() {
        LocalDate day = LocalDate.now().plusDays(3);
        DestinationInfo office = new DestinationInfo(new GeoPoint(48.2, 16.4), "p-office", "Main St 1", "Office");
        MainActivity activity = openEditor(new Line("step-w", "Morning", new ResolvedNode("c-w", office, Phase.BETWEEN,
                new unnamed.ForecastSpan(null, new ReminderTime(9, 0, 0, 0), new ReminderTime(17, 0, 0, 0), new unnamed.ReminderDate(day)),
                Set.of(WeatherCategory.RAIN), null, null), List.of()));
        click(activity, "[on the weather]");
        click(activity, String.format("%02d.%02d.", day.getDayOfMonth(), day.getMonthValue()));
        click(activity, "Done");
        assertEquals(day, ((ResolvedNode) ((Plan) plans().get(0)).steps.get(0).condition).span.date.date);
    }

    /** The birthdays form's One person opens the contacts picker, and the condition keeps the picked contact (it took a typed name as the contact). */
    @Test
    public void aContactEventConditionKeepsThePickedContact() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        MainActivity activity = newCondition("Birthdays and anniversaries");
        click(activity, "One person");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        String ann = "content://com.android.contacts/contacts/lookup/ann/7";
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse(ann)));
        settle();
        click(activity, "Done");
        assertEquals(ann, ((unnamed.ContactEventCondition) ((Plan) plans().get(0)).steps.get(0).condition).contactUri);
    }

    /** The date-and-time card (ScreenContentFunction case 4) saves its start and end as typed. */
    @Test
    public void aDateAndTimeConditionFromThePickerKeepsItsStartAndEnd() {
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()));
        click(activity, "Add condition");
        click(activity, "Date and time");
        setText(activity, "From", "2030-05-31T09:30");
        setText(activity, "Until", "2030-05-31T11:00");
        click(activity, "Done");
        unnamed.RowNode at = (unnamed.RowNode) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(List.of("2030-05-31T09:30", "2030-05-31T11:00"), List.of(at.startDateTime.toString(), at.endDateTime.toString()));
    }

    /** With notification access, the notification card (case 9) saves the app and text typed; the screen-on type (case 17) saves at once. */
    @Test
    public void theNotificationAndScreenOnConditionsFromThePickerAreSaved() {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new android.content.ComponentName(app, "com.example.plando.application.services.PlandoNotificationListener").flattenToString());
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()));
        click(activity, "Add condition");
        click(activity, "Notification");
        setText(activity, "App", "com.example.chat");
        setText(activity, "Text contains", "lunch");
        click(activity, "Done");
        unnamed.NotificationCondition notified = (unnamed.NotificationCondition) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(List.of("com.example.chat", "lunch"), List.of(notified.packageName, notified.textContains));
        click(activity, "Add condition");
        click(activity, "Screen on");
        assertTrue(String.valueOf(plans()), String.valueOf(plans()).contains("isOpen=false"));
    }

    @Test
    public void aSunConditionFromThePickerIsAtTheDevicesLastPlace() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.2);
        here.setLongitude(16.4);
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()));
        click(activity, "Add condition");
        click(activity, "Sunrise and sunset");
        click(activity, "Done");
        Arguments sun = (Arguments) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(List.of(48.2, 16.4), List.of(sun.latitude, sun.longitude));
    }

    @Test
    public void aCardShortcutOpensTheCardRuleWhoseRuleTicksTheCardAndStartsTheStep() {
        ChecklistContent packing = new ChecklistContent("Packing", List.of(new Wrapper("Passport", false), new Wrapper("Charger", false)), List.of());
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()),
                new Line("step-s", "Evening", null, List.of(new NotificationAction("list-s", "Packing", null, packing))));
        click(activity, "Add condition");
        click(activity, "\"Packing\" is done");
        List<String> shown = ScreenText.texts(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) shown.addAll(ScreenText.texts(dialog.getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.containsAll(List.of("When it's done", "When the total reaches", "When it starts", "While it holds")));
        click(activity, "When the total reaches");
        setText(activity, "Amount", "2");
        click(activity, "Done");
        Plan plan = (Plan) plans().get(0);
        // "When it starts" (the default) waits on a Not over the gate that the checklist ticks off at two lines.
        WrapperNode gate = (WrapperNode) ((NotNode) plan.steps.get(0).condition).child;
        ChecklistContent ticked = (ChecklistContent) ((NotificationAction) plan.steps.get(1).actions.get(0)).content;
        assertEquals(List.of(new TaskResult(List.of(gate.id), TaskStatus.REACHES, 2.0, unnamed.Ranking.TODAY)), ticked.ticks);
    }

    /** Opens a checklist's card rule from the first step's condition picker. */
    private MainActivity openCardRule() {
        ChecklistContent packing = new ChecklistContent("Packing", List.of(new Wrapper("Passport", false)), List.of());
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()),
                new Line("step-s", "Evening", null, List.of(new NotificationAction("list-s", "Packing", null, packing))));
        click(activity, "Add condition");
        click(activity, "\"Packing\" is done");
        return activity;
    }

    /** Opens a checklist's card rule and saves it (a total of 2): the step waits on its gate. */
    private MainActivity withCardRuleCondition() {
        MainActivity activity = openCardRule();
        click(activity, "When the total reaches");
        setText(activity, "Amount", "2");
        click(activity, "Done");
        return activity;
    }

    @Test
    public void aCardRuleConditionReadsAsAfterItsGateByTheCardsName() {
        MainActivity activity = withCardRuleCondition();
        List<String> shown = ScreenText.texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("After \"Packing\"") && shown.stream().noneMatch(t -> t.contains("until done")));
    }

    @Test
    public void aCardRuleWhileItHoldsReadsAsUntilDone() {
        MainActivity activity = openCardRule();
        click(activity, "While it holds");
        click(activity, "Done");
        List<String> shown = ScreenText.texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("until done")));
    }

    @Test
    public void editingACardRuleConditionReopensItsCardRuleWhoseDoneReplacesIt() {
        MainActivity activity = withCardRuleCondition();
        WrapperNode before = (WrapperNode) ((NotNode) ((Plan) plans().get(0)).steps.get(0).condition).child;
        click(activity, "After \"Packing\"");
        List<String> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) shown.addAll(ScreenText.texts(dialog.getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.containsAll(List.of("Show when Packing", "When it's done", "When the total reaches")));
        click(activity, "When it's done");
        click(activity, "Done");
        Plan plan = (Plan) plans().get(0);
        // The edited condition is replaced by a Not over the new gate, and the checklist's rule of the old gate by one
        // that ticks the new gate off when done.
        WrapperNode gate = (WrapperNode) ((NotNode) plan.steps.get(0).condition).child;
        ChecklistContent ticked = (ChecklistContent) ((NotificationAction) plan.steps.get(1).actions.get(0)).content;
        assertTrue(ticked.ticks.toString(), !gate.id.equals(before.id) && ticked.ticks.size() == 1
                && ((TaskResult) ticked.ticks.get(0)).gateIds.equals(List.of(gate.id)) && ((TaskResult) ticked.ticks.get(0)).status == TaskStatus.DONE);
    }

    /** The days form's Until chip (ResetStateAction kind 26) turns its time picker to the end time. */
    @Test
    public void theDaysFormsUntilChipTurnsThePickerToTheEndTime() {
        BadgeNode mondays = new BadgeNode("c-days", Set.of(EnumLike.MONDAY), new ReminderTime(8, 0, 0, 0), new ReminderTime(9, 45, 0, 0));
        MainActivity activity = openEditor(new Line("step-r", "Morning", mondays, List.of()));
        click(activity, "on certain days");
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertFalse(ScreenText.texts(form).contains("45"));
        click(activity, "Until");
        assertTrue(ScreenText.texts(form).toString(), ScreenText.texts(form).contains("45"));
    }

    /** The time-of-day form (ActionTask kind 2) keeps an edited window's id, start and end. */
    @Test
    public void aTimeOfDayConditionKeepsItsIdStartAndEnd() {
        GroupNode window = new GroupNode("c-window", new ReminderTime(7, 30, 0, 0), new ReminderTime(9, 15, 0, 0));
        MainActivity activity = openEditor(new Line("step-r", "Morning", window, List.of()));
        click(activity, "07:30\u201309:15");
        click(activity, "Done");
        GroupNode saved = (GroupNode) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(List.of("c-window", "07:30", "09:15"), List.of(saved.id, saved.startTime.toString(), saved.endTime.toString()));
    }

    /** The device-state form (ActionTask kind 4) keeps a low battery's level within 100. */
    @Test
    public void aLowBatteryConditionKeepsItsLevelWithinAHundred() {
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()));
        click(activity, "Add condition");
        click(activity, "Device state");
        click(activity, "Battery low");
        setText(activity, "Battery below", "150");
        click(activity, "Done");
        DeviceStateCondition saved = (DeviceStateCondition) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(List.of(DeviceSignal.BATTERY_LOW, 100), List.of(saved.signal, saved.thresholdPercent));
    }

    /** The turns-on-and-stays-on form (ActionTask kind 3) holds the condition picked in it for its minutes after it starts. */
    @Test
    public void aTurnsOnAndStaysOnConditionHoldsThePickedConditionForItsMinutes() {
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()));
        click(activity, "Add condition");
        click(activity, "Turns on and stays on");
        click(activity, "Add condition");
        click(activity, "Screen on");
        click(activity, "Done");
        MatchNode saved = (MatchNode) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(List.of(true, 300_000L, Trigger.RISING), List.of(saved.child instanceof ScreenOpenCondition, saved.durationMillis, saved.trigger));
    }

    /** The true-for-a-while form watches the condition picked in it (it read the picked condition as another type and crashed). */
    @Test
    public void aTrueForAWhileConditionWatchesThePickedConditionForItsMinutes() {
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()));
        click(activity, "Add condition");
        click(activity, "True for a while");
        click(activity, "Add condition");
        click(activity, "Screen on");
        click(activity, "Done");
        ContainsNode saved = (ContainsNode) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(List.of(true, 300_000L), List.of(saved.child instanceof ScreenOpenCondition, saved.durationMillis));
    }

    /** The place form (ActionTask kind 1) saves the current location with its radius, named as the pick filled its blank Name (StateSetterLambda kind 5). */
    @Test
    public void aPlaceConditionAtTheCurrentLocationIsSaved() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.2);
        here.setLongitude(16.4);
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()));
        click(activity, "Add condition");
        click(activity, "Place");
        click(activity, "Current location");
        click(activity, "Done");
        OptionNode saved = (OptionNode) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(List.of("Current location", 48.2, 16.4, 150.0), List.of(saved.name, saved.latitude, saved.longitude, saved.radiusMeters));
    }

    /** A place condition's form saves the picked place's address as the address (it saved the place's name there). */
    @Test
    public void anEditedPlaceConditionKeepsItsAddress() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
        MainActivity activity = openEditor(new Line("step-r", "Morning", new OptionNode("c-place", "Office", "Main St 1", 48.2, 16.4, 150), List.of()));
        click(activity, "[at Office]");
        click(activity, "Done");
        OptionNode saved = (OptionNode) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(List.of("Office", "Main St 1"), List.of(saved.name, saved.address));
    }

    /** Without usage access, an app-opened form's Done asks for it; its Open settings (ActionTask kind 0) opens usage access and saves the app under the condition's id. */
    @Test
    public void anAppOpenedConditionWithoutUsageAccessOpensItsSettingsAndKeepsItsId() {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity activity = openEditor(new Line("step-r", "Morning", new LinkNode("com.example.chat", "c-app"), List.of()));
        // The step's header also reads "Next: when an app opens"; the list's brackets pick the condition's row.
        click(activity, "[when an app opens]");
        click(activity, "Plando");
        click(activity, "Done");
        shadowOf(app).clearNextStartedActivities();
        click(activity, "Open settings");
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(new LinkNode(app.getPackageName(), "c-app"), ((Plan) plans().get(0)).steps.get(0).condition);
    }

    /** Opens the editor on an empty step and picks the type in its condition picker. */
    private MainActivity newCondition(String type) {
        MainActivity activity = openEditor(new Line("step-r", "Morning", null, List.of()));
        click(activity, "Add condition");
        click(activity, type);
        return activity;
    }

    /** The app-usage form (it crashed on opening: its save and its fields' labels were read as other types) saves what is picked and typed. */
    @Test
    public void anAppUsageConditionKeepsItsAmountOverTheLastHoursTyped() {
        MainActivity activity = newCondition("App usage");
        click(activity, "All apps");
        click(activity, "Last hours");
        setText(activity, "Amount", "90");
        setText(activity, "Hours", "6");
        click(activity, "Done");
        DividerNode saved = (DividerNode) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(List.of(AppScope.TOTAL_SCREEN, UsageRange.LAST_HOURS, 6, 90), List.of(saved.target, saved.window, saved.windowHours, saved.threshold));
    }

    /** The app-not-used form (it crashed on opening: its save was read as another callback type) saves its hours. */
    @Test
    public void anAppNotUsedConditionForAllAppsKeepsItsHours() {
        MainActivity activity = newCondition("App not used");
        setText(activity, "Not used for (hours)", "12");
        click(activity, "All apps");
        click(activity, "Done");
        ButtonNode saved = (ButtonNode) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(List.of(AppScope.TOTAL_SCREEN, 12), List.of(saved.target, saved.unusedForHours));
    }

    /** The near-a-kind-of-place form (it crashed on opening: its radios' click was read as a one-argument callback) saves the kind picked. */
    @Test
    public void aNearAKindOfPlaceConditionKeepsTheKindPicked() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
        MainActivity activity = newCondition("Near a kind of place");
        // The kinds' radios (shop, pharmacy, station) have no text of their own: the second is the pharmacy's.
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SemanticsOwnerKt.getAllSemanticsNodes(ScreenText.composeRoot(form).getSemanticsOwner(), true, true).stream()
                .filter(node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getSelected())).skip(1).findFirst().get()
                .getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        settle();
        click(activity, "Done");
        PlaceQuery saved = (PlaceQuery) ((Plan) plans().get(0)).steps.get(0).condition;
        assertEquals(List.of(PlaceId.PHARMACY, 200.0), List.of(saved.category, saved.radiusMeters));
    }

    /** The weather form's rain chance, typed once Match rain is switched on (its field's suffix crashed the form), is saved. */
    @Test
    public void aWeatherConditionKeepsTheRainChanceTyped() {
        MainActivity activity = newCondition("Weather");
        // The form's first switch is Match rain's.
        ScreenText.untickedBoxes(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        settle();
        setText(activity, "%", "70");
        click(activity, "Done");
        assertEquals(70, ((ResolvedNode) ((Plan) plans().get(0)).steps.get(0).condition).precipitation.minProbabilityPercent);
    }

    /** Types text into the editable field (in the topmost dialog, else the screen) labelled so. */
    private static void setText(MainActivity activity, String label, String text) {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) roots.add(0, dialog.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        for (View root : roots) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(ScreenText.composeRoot(root).getSemanticsOwner(), true, true)) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                        && String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(label)) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, List.of()));
                    settle();
                    return;
                }
            }
        }
        throw new AssertionError("no field " + label);
    }

}
