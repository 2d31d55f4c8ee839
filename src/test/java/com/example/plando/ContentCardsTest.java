package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.example.plando.application.PlandoApplication;
import com.sepamo.app.R;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AddContentRequest;
import unnamed.AlarmKind;
import unnamed.Bounds;
import unnamed.CalendarWindow;
import unnamed.ChecklistContent;
import unnamed.ContactEventContent;
import unnamed.ContentBase;
import unnamed.ImageContent;
import unnamed.CountdownContent;
import unnamed.DestinationInfo;
import unnamed.GeoPoint;
import unnamed.HomeScreenNotificationAction;
import unnamed.ShowCalendarContent;
import unnamed.Log;
import unnamed.ModeContent;
import unnamed.NavigationTimeContent;
import unnamed.LogEntryKind;
import unnamed.Line;
import unnamed.NoteItem;
import unnamed.NotificationAction;
import unnamed.ResultState;
import unnamed.SessionContent;
import unnamed.SetAlarmAction;
import unnamed.TaskContent;
import unnamed.TaskResult;
import unnamed.TaskStatus;
import unnamed.TextContent;
import unnamed.TravelMode;
import unnamed.Ranking;
import unnamed.ReminderType;
import unnamed.WebsitePreviewContent;
import unnamed.Wrapper;
import unnamed.WrapperNode;
import unnamed.PriorityLevel;
import unnamed.NetworkPreferences;
import unnamed.NetworkSettings;
import unnamed.Plan;
import unnamed.Phase;
import unnamed.PlanRepository;

/**
 * A step's content cards added by hand in the plan editor, through the add-content picker and each card's form: a note
 * (edited and removed again), a checklist whose item is then ticked on the home, a countdown (to the picked day at the
 * picked time, a week ahead at midnight unless changed) and a weather card (where the device is, now), whose forecast the
 * home shows for a signed-in account from the stand-in server, a website card (its address, label and picked height) and
 * an image card, whose form picks its image through the system picker, and a modes card with a card added in its mode.
 * A kind that needs an access or a tier says so in the picker, and a tap on it asks for the access or opens the plans.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentCardsTest {
    @Rule
    public final LocalNoon noon = new LocalNoon();

    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        Waiting.closed(controller);
        PlanRepository.savePlans(new ArrayList(), false);
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
    }

    private MainActivity openEditor() {
        return openEditor(new Line("step-c", "Morning", null, List.of()));
    }

    private MainActivity openEditor(Line step) {
        PlanRepository.INSTANCE.addPlan(new Plan("plan-c", "Day", List.of(step), 1L, false));
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("edit_plan_id", "plan-c")).setup();
        settle();
        return controller.get();
    }

    private static void settle() {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) roots.add(0, dialog.getWindow().getDecorView());
        }
        roots.add(controller.get().getWindow().getDecorView());
        return roots;
    }

    private void tap(String text) {
        for (View root : windows()) {
            if (ScreenText.click(root, text, false)) {
                settle();
                return;
            }
        }
        throw new AssertionError("nothing to click reads " + text);
    }

    private void type(int nth, String text) {
        View top = windows().get(0);
        int i = 0;
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(ScreenText.composeRoot(top).getSemanticsOwner(), true, true)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && i++ == nth) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, List.of()));
                settle();
                return;
            }
        }
        throw new AssertionError("no field " + nth);
    }

    private void dump(String what) {
        System.out.println("=== " + what);
        for (View root : windows()) {
            System.out.println("  --- window");
            for (ScreenText.Item item : ScreenText.read(root)) System.out.println("   " + item);
        }
    }

    /** The texts of the windows on screen, dialogs first. */
    private List<String> shown() {
        List<String> shown = new ArrayList<>();
        for (View window : windows()) shown.addAll(ScreenText.texts(window));
        return shown;
    }

    /** Whether expected shows, once it does or a minute has passed (work off the main thread runs in real time). */
    private boolean showing(String expected) {
        return Waiting.until(() -> shown().contains(expected), Duration.ofMillis(100));
    }

    /** The cards of the plan's one step. */
    private static List<ContentBase> cards() {
        List<ContentBase> cards = new ArrayList<>();
        for (Object span : ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0).actions) {
            cards.add(((HomeScreenNotificationAction) span).content);
        }
        return cards;
    }

    /** Whether the top window's button that reads text is enabled (a user can't tap a disabled one; a semantics click can). */
    private boolean enabled(String text) {
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(ScreenText.composeRoot(windows().get(0)).getSemanticsOwner(), true, true)) {
            if (("[" + text + "]").equals(String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)))) {
                return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
            }
        }
        throw new AssertionError("no " + text + " in " + shown());
    }

    /** Adds a card of the picker's kind to the step as its home card through its form: fields typed in order, then Done. */
    private void add(String kind, String... fields) {
        tap("Add");
        tap("Home card");
        tap(kind);
        for (int i = 0; i < fields.length; i++) type(i, fields[i]);
        tap("Done");
    }

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Test
    public void aNoteIsAddedEditedAndRemovedOnAStep() {
        openEditor();
        add("Note", "Ideas", "first line  ");
        NoteItem note = (NoteItem) cards().get(0);
        assertEquals(List.of("Ideas", "first line"), List.of(note.title, note.body));
        assertTrue(shown().contains("Ideas"));
        tap("Ideas");
        type(0, "Trip ideas");
        tap("Done");
        assertEquals("Trip ideas", ((NoteItem) cards().get(0)).title);
        tap("Remove");
        assertTrue(cards().isEmpty());
        assertFalse(shown().contains("Trip ideas"));
    }

    /** A home card's priority is picked under its card's fields and saved with it. */
    @Test
    public void aHomeCardKeepsThePriorityPickedUnderItsFields() {
        openEditor();
        tap("Add");
        tap("Home card");
        tap("Note");
        type(0, "Ideas");
        tap("High");
        tap("Done");
        Object span = ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0).actions.get(0);
        assertEquals(PriorityLevel.HIGH, ((HomeScreenNotificationAction) span).priority);
    }

    /** The step's add picker offers the other actions too: an alarm, set at the typed time, is saved on the step and edited there. */
    @Test
    public void anAlarmFromTheActionPickerIsSavedOnTheStep() {
        openEditor();
        tap("Add");
        tap("Alarm or timer");
        type(0, "7");
        type(1, "30");
        type(2, "Wake up");
        tap("Done");
        SetAlarmAction alarm = (SetAlarmAction) ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0).actions.get(0);
        assertEquals(Arrays.asList(AlarmKind.ALARM, 7, 30, "Wake up"), Arrays.asList(alarm.kind, alarm.hour, alarm.minute, alarm.message));
        // Tapped on the step, it opens in its own editor with its values, and an edit replaces it.
        tap("set an alarm");
        type(0, "6");
        tap("Done");
        List actions = ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0).actions;
        assertEquals(1, actions.size());
        alarm = (SetAlarmAction) actions.get(0);
        assertEquals(Arrays.asList(6, 30, "Wake up"), Arrays.asList(alarm.hour, alarm.minute, alarm.message));
    }

    /** The picker's notification editor saves the typed title and text, trimmed, as the step's notification. */
    @Test
    public void aNotificationFromTheActionPickerIsSavedOnTheStep() {
        openEditor();
        tap("Add");
        tap("Notification");
        type(0, "Hello ");
        type(1, "World");
        tap("Done");
        NotificationAction sent = (NotificationAction) ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0).actions.get(0);
        assertEquals(List.of("Hello", "World"), List.of(sent.title, sent.body));
    }

    @Test
    public void aKindThatNeedsAnAccessOrATierSaysSoAndItsTapAsksForItOrOffersThePlans() {
        openEditor();
        tap("Add");
        tap("Home card");
        tap("Needs access to: Calendar");
        assertTrue(shown().toString(), shown().contains("Read your events and add new ones.") && shown().contains("Allow"));
        tap("Cancel");
        tap("Needs Pro.");
        assertTrue(shown().toString(), shown().contains("Subscription") && shown().contains("Restore purchases"));
    }

    /** A capability granted in a system screen: its request says what to switch on there (ContentLambda6 kind 18's card). */
    @Test
    public void aSystemScreenAccessSaysWhatToSwitchOnInTheNextScreen() {
        openEditor();
        tap("Add");
        tap("Needs access to: Display over other apps");
        assertTrue(shown().toString(), shown().containsAll(List.of("Show steps on top of other apps.", "In the next screen", "Switch on Allow display over other apps.")));
    }

    /** Back from a system screen where an access was switched on, the screens read it again (the first commit's DispatchLambda kind 8 counts each resume). */
    @Test
    public void anAccessSwitchedOnInASystemScreenCountsOnceTheAppIsBack() {
        openEditor();
        tap("Add");
        assertTrue(shown().toString(), shown().contains("Needs access to: Display over other apps"));
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        settle();
        assertFalse(shown().toString(), shown().contains("Needs access to: Display over other apps"));
    }

    /** A refused permission that is not asked again: the denial's Open settings opens the app's settings and closes (ContentLambda6 kind 19). */
    @Test
    public void aRefusedAccessOffersTheAppsSettings() {
        MainActivity activity = openEditor();
        tap("Add");
        tap("Home card");
        tap("Needs access to: Calendar");
        tap("Allow");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        settle();
        assertTrue(shown().toString(), showing("Calendar is turned off. Allow it in Settings to use this."));
        // Under it, what to do in the app's settings (CapabilityContentLambda kind 3).
        assertTrue(shown().toString(), shown().containsAll(List.of("In the next screen", "Open Permissions and choose Allow.")));
        tap("Open settings");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertFalse(shown().toString(), shown().contains("Open settings"));
    }

    @Test
    public void aTaskAddedToAStepGoesIntoThePlansHistory() {
        MainActivity activity = openEditor();
        add("Task", "Call the dentist");
        tap(activity.getString(R.string.history_title));
        assertTrue(shown().toString(), showing("Morning") && !shown().contains(activity.getString(R.string.history_empty)));
    }

    /**
     * The task's form (the first commit's ScreenContentLambda3 kind 5): once its tick rules tick a gate that comes back, its switch
     * says so; switched off, Remove ticks nothing off; on, Remove ticks off what Done does, and opened again it is still on.
     */
    @Test
    public void aTasksRemoveTicksOffWhatItsDoneTicksWhileItsSwitchIsOn() {
        TaskContent task = new TaskContent("Water the plants", List.of());
        MainActivity activity = openEditor(new Line("step-c", "Morning", new WrapperNode("g-daily", "Daily", null, null, 3_600_000L),
                List.of(new HomeScreenNotificationAction("card-c", PriorityLevel.MEDIUM, task))));
        tap("a task: “Water the plants”");
        tap(activity.getString(R.string.gate_pick_title));
        tap("Daily");
        tap("Done");
        assertTrue(shown().toString(), showing(activity.getString(R.string.repeat_remove_skips)));
        tap(activity.getString(R.string.repeat_remove_skips));
        assertTrue(shown().toString(), showing(activity.getString(R.string.repeat_remove_ends)));
        tap(activity.getString(R.string.repeat_remove_skips));
        tap("Done");
        assertEquals(List.of(new TaskResult(List.of("g-daily"), TaskStatus.DONE, 0.0, Ranking.TODAY),
                new TaskResult(List.of("g-daily"), TaskStatus.REMOVED, 0.0, Ranking.TODAY)), ((TaskContent) cards().get(0)).ticks);
        // Opened again, the task's Remove still follows its rules.
        tap("a task: “Water the plants”");
        assertTrue(shown().toString(), showing(activity.getString(R.string.repeat_remove_skips))
                && !shown().contains(activity.getString(R.string.repeat_remove_ends)));
    }

    /** The log card's form (the first commit's ScreenRenderer kind 2): its name, its kind's chips, and a count's unit. */
    @Test
    public void aLogCardIsAddedThroughItsForm() {
        openEditor();
        tap("Add");
        tap("Home card");
        tap("Log");
        type(0, "Water");
        tap("Count");
        type(1, "glasses");
        tap("Done");
        Log log = (Log) cards().get(0);
        assertEquals(List.of("Water", LogEntryKind.COUNT, "glasses"), List.of(log.name, log.kind, log.unit));
        assertTrue(showing("Water"));
    }

    @Test
    public void aChecklistAddedToAStepIsTickedOnTheHome() {
        openEditor();
        add("Checklist", "Packing", "Tent");
        ChecklistContent checklist = (ChecklistContent) cards().get(0);
        assertEquals("Packing", checklist.title);
        assertEquals(List.of(new Wrapper("Tent", false)), checklist.items);
        assertTrue(showing("Packing"));
        tap("Back");
        assertTrue(showing("0 of 1 done"));
        tap("Tent");
        assertTrue(showing("1 of 1 done"));
        assertEquals(List.of(new Wrapper("Tent", true)), ((ChecklistContent) cards().get(0)).items);
    }

    @Test
    public void aChecklistsTickRulesMakeANewTickOffThatItTicksAsItsOwnStep() {
        ChecklistContent packing = new ChecklistContent("Packing", List.of(new Wrapper("Tent", false)), List.of());
        MainActivity activity = openEditor(new Line("step-c", "Morning", new WrapperNode("g-daily", "Daily", null, null, null),
                List.of(new HomeScreenNotificationAction("card-c", PriorityLevel.MEDIUM, packing))));
        tap("Packing");
        tap(activity.getString(R.string.gate_pick_title));
        assertTrue(shown().toString(), showing(activity.getString(R.string.gate_pick_subtitle)) && showing("Daily"));
        tap(activity.getString(R.string.gate_new));
        assertTrue(shown().toString(), showing(activity.getString(R.string.acond_gate_back_label)));
        type(0, "Stretched");
        tap("Done");
        assertTrue(shown().toString(), showing(activity.getString(R.string.gate_ticks_label) + ": 1"));
        tap("Done");
        // The gate comes in as a step of its own after the card's (below the editor's first screen).
        List<Line> steps = ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps;
        WrapperNode gate = (WrapperNode) steps.get(1).condition;
        assertEquals(List.of("Stretched", "Stretched"), List.of(steps.get(1).name, gate.label));
        assertEquals(List.of(gate.id), ((unnamed.TaskResult) ((ChecklistContent) cards().get(0)).ticks.get(0)).gateIds);
    }

    @Test
    public void aCountdownCountsToThePickedDayAWeekAheadAtMidnight() {
        openEditor();
        tap("Add");
        tap("Home card");
        tap("Countdown");
        type(0, "Holiday");
        // While the clock shows, the time's button goes back to the date.
        tap("Time: 00:00");
        assertTrue(shown().toString(), showing("Pick a date"));
        tap("Pick a date");
        tap("Done");
        CountdownContent countdown = (CountdownContent) cards().get(0);
        assertEquals("Holiday", countdown.label);
        assertEquals(LocalDate.now().plusDays(7).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), countdown.targetMillis);
        assertTrue(showing("days until Holiday"));
    }

    @Test
    public void aWeatherCardForWhereTheDeviceIsShowsItsForecastOnTheHome() throws Exception {
        // The forecast is read for a signed-in account, where the device last was.
        StandInServer.signIn("weather@example.org", "sunny-day-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.5);
        here.setLongitude(13.4);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        openEditor();
        add("Weather");
        ResultState weather = (ResultState) cards().get(0);
        assertEquals(List.of(Phase.NOW, Bounds.AUTO), Arrays.asList(weather.window, weather.detail));
        assertNull(weather.location);
        assertTrue(showing("the weather"));
        tap("Back");
        assertTrue(showing("Where I am · Now"));
        Waiting.until(() -> shown().stream().anyMatch(text -> text.matches("-?\\d+°")), Duration.ofMillis(100));
        assertTrue(shown().toString(), shown().stream().anyMatch(text -> text.matches("-?\\d+°")));
    }

    /** The card's hours are the place's (the stand-in's are in UTC, the device 12 hours ahead): after "Now" comes the next hour there. */
    @Test
    public void aWeatherCardsHoursGoOnFromTheHourWhereThePlaceIs() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12)));
        StandInServer.signIn("hours@example.org", "sunny-day-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.5);
        here.setLongitude(13.4);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        openEditor();
        add("Weather");
        tap("Back");
        String next = String.format("%02d", ZonedDateTime.now(ZoneOffset.UTC).plusHours(1).getHour());
        // The hour row is a lazy row: its cells come with a layout pass.
        boolean shows = Waiting.until(() -> {
            ScreenText.composeRoot(windows().get(0)).measureAndLayoutForTest();
            return shown().contains(next);
        }, Duration.ofMillis(100));
        assertTrue(next + " in " + shown(), shows);
    }

    /** The weather form's detail chips write the picked detail (StateSetterAction kind 19) that Done saves. */
    @Test
    public void aWeatherCardKeepsTheDetailPicked() {
        openEditor();
        tap("Add");
        tap("Home card");
        tap("Weather");
        tap("Daily");
        tap("Done");
        assertEquals(Bounds.DAILY, ((ResultState) cards().get(0)).detail);
    }

    @Test
    public void aWebsiteCardKeepsItsAddressLabelAndPickedHeight() {
        openEditor();
        tap("Add");
        tap("Home card");
        tap("Website");
        type(0, "https://example.org");
        type(1, "Example");
        tap("400 dp");
        tap("Done");
        WebsitePreviewContent website = (WebsitePreviewContent) cards().get(0);
        assertEquals(List.of("https://example.org", "Example", 400), List.of(website.url, website.title, website.heightDp));
    }

    /** The picked image is copied into the app's images folder (SuspendBlock kind 1 through ImagePickedCallback) and Done adds it as the card. */
    @Test
    public void anImageCardsFormPicksItsImageThroughTheSystemPicker() throws Exception {
        MainActivity activity = openEditor();
        tap("Add");
        tap("Home card");
        tap("Image");
        assertTrue(shown().toString(), shown().containsAll(List.of("Pick an image", "The image stays on this device.", "Caption")));
        tap("Pick an image");
        Intent picking = shadowOf(activity).getNextStartedActivity();
        assertEquals(List.of(Intent.ACTION_GET_CONTENT, "image/*"), Arrays.asList(picking.getAction(), picking.getType()));
        java.io.File picked = new java.io.File(activity.getCacheDir(), "harbour.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picking, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        type(0, "Harbour");
        // The copy runs off the main thread; Done is enabled once it is in.
        Waiting.until(() -> {
            tap("Done");
            return !cards().isEmpty();
        });
        ImageContent card = (ImageContent) cards().get(0);
        java.io.File kept = new java.io.File(android.net.Uri.parse(card.uri).getPath());
        assertEquals(List.of(40, 30, "Harbour", new java.io.File(activity.getFilesDir(), "images").getPath(), true),
                Arrays.asList(card.widthPx, card.heightPx, card.caption, kept.getParent(), kept.length() == picked.length()));
    }

    /** The calendar card's form (the first commit's ContentCardSections variant 8): its days, the device's calendars (ToolCoroutine kind 7) and amount chips. */
    @Test
    public void aCalendarCardKeepsItsPickedDaysAndAmount() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        org.robolectric.Robolectric.setupContentProvider(HomeTest.Calendar.class, android.provider.CalendarContract.AUTHORITY);
        HomeTest.Calendar.CALENDARS.clear();
        HomeTest.Calendar.CALENDARS.add(new Object[]{7L, "Work"});
        openEditor();
        tap("Add");
        tap("Home card");
        tap("Calendar");
        assertTrue(shown().toString(), shown().containsAll(List.of("Which days?", "Which calendar?", "Any calendar", "Work", "How many?")));
        tap("Tomorrow");
        tap("Work");
        tap("10");
        tap("Done");
        assertEquals(new ShowCalendarContent(CalendarWindow.TOMORROW, 7L, 10), cards().get(0));
    }

    /** A device's contacts: Ann Berg (contact 42) with a phone number and no email. */
    public static class Contacts extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            if (projection.length > 1) cursor.addRow(new Object[]{42L, "ann-key", "Ann Berg", 1});
            else if (uri.getPath().contains("phones")) cursor.addRow(new Object[]{"+1 555 0100"});
            return cursor;
        }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Taps "Pick a contact" and answers the system picker with Ann Berg (the Contacts provider's contact 42). */
    private void pickAnnBerg(MainActivity activity) {
        tap("Pick a contact");
        Intent picking = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picking.getAction());
        shadowOf(activity).receiveResult(picking, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://com.android.contacts/contacts/42")));
        settle();
    }

    /** The contact card's form (ComposeContentLambda kind 2) picks its contact through the system picker and shows it; Done saves it. */
    @Test
    public void aContactCardsFormPicksItsContactThroughTheSystemPicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, android.provider.ContactsContract.AUTHORITY);
        MainActivity activity = openEditor();
        tap("Add");
        tap("Home card");
        tap("Contact");
        assertTrue(shown().toString(), shown().containsAll(List.of("No contact picked", "Pick a contact")));
        pickAnnBerg(activity);
        assertTrue(shown().toString(), shown().containsAll(List.of("Ann Berg", "Change contact")));
        tap("Done");
        unnamed.ContactContent card = (unnamed.ContactContent) cards().get(0);
        assertEquals(List.of("Ann Berg", "+1 555 0100"), Arrays.asList(card.name, card.phone));
    }

    /** The Device editor's Call picks its contact through the system picker (the first commit's DispatchLambda kind 1): its name and number show. */
    @Test
    public void aCallFromTheActionPickerPicksItsContactThroughTheSystemPicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, android.provider.ContactsContract.AUTHORITY);
        MainActivity activity = openEditor();
        tap("Add");
        tap("Device");
        tap("Call");
        pickAnnBerg(activity);
        assertTrue(shown().toString(), shown().contains("Ann Berg \u00b7 +1 555 0100"));
    }

    /** The birthdays card's Done (ActionCoroutine kind 9) saves the card with the title typed and its birthdays condition (anyone's, 2 days ahead) on the step. */
    @Test
    public void aBirthdaysCardIsSavedWithItsConditionOnTheStep() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        openEditor();
        add("Birthdays", "Family", "2");
        ContactEventContent card = (ContactEventContent) cards().get(0);
        assertEquals("Family", card.title);
        Object condition = ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0).condition;
        assertTrue(String.valueOf(condition), String.valueOf(condition).contains(card.conditionId) && String.valueOf(condition).contains("leadDays=2"));
    }

    /** The flashcard form's Done (ActionTask kind 7) saves the card, trimmed, with its review condition (a new LeafNode) on the step. */
    @Test
    public void aFlashcardIsSavedWithItsReviewConditionOnTheStep() {
        openEditor();
        tap("Add");
        tap("Home card");
        tap("Flashcards");
        type(0, "Capital of France?");
        assertFalse(enabled("Done"));
        type(1, " Paris ");
        assertTrue(enabled("Done"));
        tap("Done");
        unnamed.KeyReference card = (unnamed.KeyReference) cards().get(0);
        assertEquals(List.of("Capital of France?", "Paris"), List.of(card.recall, card.answer));
        Object condition = ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0).condition;
        assertTrue(String.valueOf(condition), String.valueOf(condition).contains("LeafNode(id=" + card.conditionId));
    }

    /** The saved spot's form (where the device is known): saving when a drive ends asks for physical activity and saves the spot (ActionTask kind 8). */
    @Test
    public void aSavedSpotThatSavesWhenADriveEndsAsksForPhysicalActivity() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.5);
        here.setLongitude(13.4);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        openEditor();
        tap("Add");
        tap("Home card");
        tap("Saved spot");
        type(0, "Bike");
        tap("Save when a drive ends");
        assertTrue(enabled("Done"));
        tap("Done");
        unnamed.Snapshot spot = (unnamed.Snapshot) cards().get(0);
        assertEquals(List.of("Bike", unnamed.AutoSaveMode.DRIVE_ENDS), Arrays.asList(spot.label, spot.autoSave));
        assertTrue(shown().toString(), showing("Notice walking, running and driving."));
    }

    /**
     * An overlay of a website shortcut, a card with nothing to show on its own: the step is on, so its window is added,
     * and its content marks it closed (DispatchTask kind 14), so that the first check takes the window off.
     */
    @Test
    public void anOverlayWhoseCardShowsNothingTakesItsWindowOff() throws InterruptedException {
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        openEditor();
        tap("Add");
        tap("Overlay");
        tap("Website shortcut");
        type(0, "https://example.org");
        tap("Done");
        String id = ((unnamed.OverlayAction) ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0).actions.get(0)).id;
        List<String> log = new ArrayList<>();
        Waiting.until(() -> {
            log.clear();
            for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("OverlayManager")) log.add(item.msg);
            return log.contains("check 0 after 80 ms: " + id + " closed itself");
        }, Duration.ofMillis(100));
        assertTrue(log.toString(), log.contains("adding view to WindowManager") && log.contains("check 0 after 80 ms: " + id + " closed itself"));
        assertFalse(unnamed.OverlayManager.viewsByKey.containsKey(id));
    }

    /** A session card's "Log sessions to" picks one of the plans' log cards (ActionCoroutine kind 10), which the card then logs to. */
    @Test
    public void aSessionCardLogsToTheLogCardPickedInItsForm() {
        openEditor(new Line("step-c", "Morning", null, List.of(new HomeScreenNotificationAction("c-log", PriorityLevel.MEDIUM,
                new Log("Water", LogEntryKind.COUNT, "glasses", null, List.of(), List.of())))));
        tap("Add");
        tap("Home card");
        tap("Session");
        type(0, "Focus");
        tap("Log");
        tap("Water");
        tap("Done");
        SessionContent session = (SessionContent) cards().get(1);
        assertEquals(List.of("Focus", "c-log"), Arrays.asList(session.title, session.logActionId));
    }

    /** An Add card aimed at a card: its target chooser's Card opens the card picker, and the picked card's id is saved with it. */
    @Test
    public void anAddCardKeepsTheCardPickedAsItsTarget() {
        openEditor(new Line("step-c", "Morning", null, List.of(new HomeScreenNotificationAction("card-c", PriorityLevel.MEDIUM,
                new ChecklistContent("Packing", List.of(), List.of())))));
        tap("Add");
        tap("Home card");
        tap("Add");
        tap("Card");
        tap("Packing");
        type(0, "Pack");
        tap("Done");
        assertEquals(new AddContentRequest("Pack", ReminderType.CARD, "card-c"), cards().get(1));
    }

    /** A modes card's Add mode puts the card picked in it into the mode (its list of cards crashed the form once it held one). */
    @Test
    public void aModesCardKeepsTheCardAddedInsideItsMode() {
        openEditor();
        tap("Add");
        tap("Home card");
        tap("Modes");
        type(0, "Focus");
        tap("Add mode");
        tap("Text");
        type(0, "Read");
        tap("Done");
        tap("Done");
        ModeContent mode = (ModeContent) cards().get(0);
        assertEquals(List.of("Focus", "Read"), List.of(mode.title, ((TextContent) mode.contents.get(0)).text));
    }

    /** A navigation card's form keeps the travel mode tapped (its chips handed their mode where text was read, and crashed). */
    @Test
    public void aNavigationCardKeepsTheTravelModeTapped() {
        openEditor(new Line("step-c", "Morning", null, List.of(new HomeScreenNotificationAction("nav-c", PriorityLevel.MEDIUM,
                new NavigationTimeContent(new DestinationInfo(new GeoPoint(52.51, 13.4), null, "Linden Street 1", "Bike shop"), TravelMode.DRIVE, null)))));
        tap("travel time");
        tap("Walk");
        tap("Done");
        assertEquals(TravelMode.WALK, ((NavigationTimeContent) cards().get(0)).travelMode);
    }

    /** An installed app (com.example.clock) with a home-screen widget provider, "Clock face", that may be bound at once. */
    private static void installClockWidget() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo clock = new android.content.pm.PackageInfo();
        clock.packageName = "com.example.clock";
        clock.applicationInfo = new android.content.pm.ApplicationInfo();
        clock.applicationInfo.packageName = "com.example.clock";
        clock.applicationInfo.nonLocalizedLabel = "Clock app";
        shadowOf(app.getPackageManager()).installPackage(clock);
        android.appwidget.AppWidgetProviderInfo info = new android.appwidget.AppWidgetProviderInfo();
        info.provider = new android.content.ComponentName("com.example.clock", "com.example.clock.Face");
        info.widgetCategory = android.appwidget.AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN;
        info.minWidth = 100;
        info.minHeight = 100;
        info.providerInfo = new android.content.pm.ActivityInfo();
        info.providerInfo.packageName = "com.example.clock";
        info.providerInfo.name = "com.example.clock.Face";
        info.providerInfo.nonLocalizedLabel = "Clock face";
        info.providerInfo.applicationInfo = app.getPackageManager().getApplicationInfo("com.example.clock", 0);
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(app);
        shadowOf(manager).addInstalledProvider(info);
        shadowOf(manager).setAllowedToBindAppWidgets(true);
        unnamed.AppWidgetProviderCache.cachedProviders = null;
    }

    /** A widget from the widget picker (an installed app's provider, bound at once): listed under its label, a tap adds it, Done saves it. */
    @Test
    public void aWidgetPickedFromTheInstalledOnesIsSavedOnTheStep() throws Exception {
        installClockWidget();
        openEditor();
        tap("Add");
        tap("Home card");
        tap("Widget");
        assertTrue(shown().toString(), showing("Clock face"));
        tap("Clock face");
        tap("Done");
        unnamed.WidgetState widget = (unnamed.WidgetState) cards().get(0);
        assertEquals(List.of("com.example.clock", "Clock face"), List.of(widget.providerPackage, widget.label));
    }

    /** A widget the picker bound but that was not saved is released when the picker is left by its close button. */
    @Test
    public void aWidgetBoundButNotSavedIsReleasedOnClose() throws Exception {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        List<Integer> deleted = new ArrayList<>();
        app.appWidgetHost = new android.appwidget.AppWidgetHost(app, 7) {
            @Override
            public void deleteAppWidgetId(int id) {
                deleted.add(id);
            }
        };
        shadowOf(app.appWidgetHost).setAppWidgetIdToAllocate(42);
        installClockWidget();
        MainActivity activity = openEditor();
        tap("Add");
        tap("Home card");
        tap("Widget");
        assertTrue(shown().toString(), showing("Clock face"));
        tap("Clock face");
        tap(activity.getString(R.string.action_close));
        assertEquals(List.of(42), deleted);
    }

    /** A checklist in a mode whose tick rule makes a new tick-off brings it in with the mode (the mode dropped it). */
    @Test
    public void aModesCardBringsInTheTickOffItsChecklistsRuleMade() {
        MainActivity activity = openEditor(new Line("step-c", "Morning", new WrapperNode("g-daily", "Daily", null, null, null), List.of()));
        tap("Add");
        tap("Home card");
        tap("Modes");
        type(0, "Trip");
        tap("Add mode");
        tap("Checklist");
        type(0, "Packing");
        type(1, "Tent");
        tap(activity.getString(R.string.gate_pick_title));
        tap(activity.getString(R.string.gate_new));
        type(0, "Stretched");
        tap("Done");
        tap("Done");
        tap("Done");
        List<Line> steps = ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps;
        ChecklistContent packing = (ChecklistContent) ((ModeContent) cards().get(0)).contents.get(0);
        assertEquals(List.of(((WrapperNode) steps.get(1).condition).id), ((TaskResult) packing.ticks.get(0)).gateIds);
    }

    /** A value log turned into a count keeps its tick rule as DONE: the latest value it compared is gone (only value logs have it). */
    @Test
    public void aLogTurnedFromValuesToACountTicksOnEachEntry() {
        Log weight = new Log("Weight", LogEntryKind.VALUE, "kg", "", List.of(),
                List.of(new TaskResult(List.of("g-daily"), TaskStatus.ENTRY_AT_LEAST, 80.0, Ranking.TODAY)));
        openEditor(new Line("step-c", "Morning", new WrapperNode("g-daily", "Daily", null, null, null),
                List.of(new HomeScreenNotificationAction("card-c", PriorityLevel.MEDIUM, weight))));
        tap("Weight");
        tap("Count");
        tap("Done");
        assertEquals(TaskStatus.DONE, ((TaskResult) ((Log) cards().get(0)).ticks.get(0)).status);
    }
}
