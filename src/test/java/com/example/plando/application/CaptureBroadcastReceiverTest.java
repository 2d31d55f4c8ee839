/*
 * Drives CaptureBroadcastReceiver as a notification's button would. post stores a plan whose one
 * step holds the given actions and shows the first action's notification; reply rebuilds that
 * notification's first button broadcast, adding typed text as RemoteInput results; contentOf reads
 * the stored content back from the repository's plan flow. Each case starts and ends with an empty
 * plan list.
 */
package com.example.plando.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActionNotifications;
import unnamed.AddContentRequest;
import unnamed.ContentBase;
import unnamed.Line;
import unnamed.Log;
import unnamed.LogEntry;
import unnamed.LogEntryKind;
import unnamed.NoteItem;
import unnamed.NotificationAction;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.ReminderType;

/** Inline replies typed into a plan's notification: logged through applyDelta, or added to a card by InlineCalculator. */
@RunWith(RobolectricTestRunner.class)
public class CaptureBroadcastReceiverTest {
    @After
    public void clearPlans() {
        // The plan list is static: the apps of later tests would start with this test's plans.
        PlanRepository.savePlans(new ArrayList(), false);
        // The application's plan-list collector runs on a background thread and would outlive this test's application.
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
    }

    private Application app;


    /**
     * Clears plans before each case too, so none left in this JVM reach it.
     */
    @Before
    public void startPlans() {
        app = RuntimeEnvironment.getApplication();
        PlanRepository.savePlans(new ArrayList(), false);
    }

    /**
     * The first action goes to index 0, ahead of the others in order: post("plan-1", add, note)
     * gives spans [add, note], and only add's notification is shown.
     */
    private void post(String planId, NotificationAction action, NotificationAction... others) {
        List<NotificationAction> actions = new ArrayList<>(List.of(others));
        actions.add(0, action);
        PlanRepository.INSTANCE.addPlan(new Plan(planId, "Day", List.of(new Line("step-1", "Morning", null, actions)), 1L, false));
        ActionNotifications.showActionNotification(app, action, planId);
    }

    /** Sends what the notification's button sends: with the typed text, or (a count's "+1") without input. */
    private void reply(String actionId, String text) {
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(actionId.hashCode());
        Notification.Action button = notification.actions[0];
        // A copy, so adding results leaves the saved intent unchanged for a second reply.
        Intent intent = new Intent(shadowOf(button.actionIntent).getSavedIntent());
        if (text != null) {
            Bundle typed = new Bundle();
            // RemoteInput.addResultsToIntent takes each input's value from the bundle under its
            // result key, so this key must match the button's input or no text is sent.
            typed.putCharSequence("text", text);
            RemoteInput.addResultsToIntent(button.getRemoteInputs(), intent, typed);
        }
        new CaptureBroadcastReceiver().onReceive(app, intent);
    }

    /**
     * Returns the first action with that id across all plans and steps, or null; every span is
     * cast as a NotificationAction.
     */
    private static ContentBase contentOf(String actionId) {
        for (Object plan : (List) PlanRepository.plansFlow.getValue()) {
            for (Line step : ((Plan) plan).steps) {
                for (Object span : step.spans) {
                    if (((NotificationAction) span).id.equals(actionId)) return ((NotificationAction) span).content;
                }
            }
        }
        return null;
    }

    @Test
    public void replyToALogNotificationIsAddedToThePlansLog() {
        post("plan-1", new NotificationAction("mood", "Mood", "How is it going?",
                new Log("Mood", LogEntryKind.TEXT, null, null, List.of(), List.of())));

        reply("mood", "  tired but fine ");

        List entries = ((Log) contentOf("mood")).entries;
        assertEquals(1, entries.size());
        assertEquals("tired but fine", ((LogEntry) entries.get(0)).text);
        // The notification stays after a reply.
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification("mood".hashCode()));
    }

    @Test
    public void valueReplyKeepsTheLeadingAmountAndTheRestAsNote() {
        post("plan-1", new NotificationAction("weight", "Weight", "Today's weight?",
                new Log("Weight", LogEntryKind.VALUE, "kg", null, List.of(), List.of())));

        // Text with no leading number adds no entry.
        reply("weight", "no number here");
        assertEquals(0, ((Log) contentOf("weight")).entries.size());

        // The comma is read as a decimal mark: 72.5, and "after run" becomes the note.
        reply("weight", "72,5 after run");
        LogEntry entry = (LogEntry) ((Log) contentOf("weight")).entries.get(0);
        assertEquals(72.5, entry.value, 0.0);
        assertEquals("after run", entry.text);
    }

    @Test
    public void countButtonAddsOneEntryPerTap() {
        post("plan-1", new NotificationAction("water", "Water", "A glass?",
                new Log("Water", LogEntryKind.COUNT, null, null, List.of(), List.of())));

        // null adds no RemoteInput, as a count button sends; two taps give two entries.
        reply("water", null);
        reply("water", null);

        assertEquals(2, ((Log) contentOf("water")).entries.size());
    }

    @Test
    public void replyToAnAddRequestGoesIntoItsTargetCard() {
        NotificationAction note = new NotificationAction("note", "Ideas", null, new NoteItem("Ideas", "first"));
        post("plan-1", new NotificationAction("add", "Add an idea", null,
                new AddContentRequest("Add", ReminderType.CARD, "note")), note);

        reply("add", "second");

        // The reply is added on a new line after the body: "first" then "second".
        assertEquals("first\nsecond", ((NoteItem) contentOf("note")).body);
    }

    @Test
    public void aFullLogKeepsItsNewest2000Entries() {
        List<LogEntry> old = new ArrayList<>();
        for (int i = 0; i < 2000; i++) old.add(new LogEntry((long) i, "day " + i, null));
        post("plan-1", new NotificationAction("diary", "Diary", null, new Log("Diary", LogEntryKind.TEXT, null, null, old, List.of())));

        reply("diary", "today");

        List entries = ((Log) contentOf("diary")).entries;
        assertEquals(2000, entries.size());
        // Entries "day 0" to "day 1999" plus one reply make 2001; the oldest, "day 0", is dropped,
        // so "day 1" comes first and "today" last.
        assertEquals("day 1", ((LogEntry) entries.get(0)).text);
        assertEquals("today", ((LogEntry) entries.get(1999)).text);
    }
}
