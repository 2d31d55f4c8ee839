package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ActionDispatcher2;
import unnamed.CalendarDraft;
import unnamed.CalendarEventProposal;
import unnamed.ConversationRecord;
import unnamed.ConversationStore;
import unnamed.FromError;
import unnamed.ModeChange;
import unnamed.Plan;
import unnamed.PlanMessage;
import unnamed.PlanProposal;
import unnamed.PlanRepository;
import unnamed.PlanSession;
import unnamed.PlannerActionRef;
import unnamed.PlannerState;
import unnamed.PlannerViewModel;
import unnamed.ToolCallFinished;
import unnamed.ToolCallStarted;
import unnamed.ToolEntry;
import unnamed.UserTextMessage;

@RunWith(RobolectricTestRunner.class)
public class PlannerViewModelTest {
    @After
    public void clear() {
        ConversationStore.conversationsState.setValue(Collections.emptyList());
        PlanRepository.savePlans(new java.util.ArrayList(), false);
    }

    /** With no planner server set (ApiConfig blank), a turn ends in the conversation with the error its failure's reason names. */
    @Test
    public void sendMessageWithNoServerEndsWithTheServiceError() throws Exception {
        PlannerViewModel model = new PlannerViewModel(RuntimeEnvironment.getApplication());
        model.sendMessage("Plan my mornings", Collections.emptyList());
        // The turn runs on Dispatchers.IO (retries back off 0.5 s, then 1 s) and posts back to the main looper.
        Waiting.until(() -> !model.thinking.getValue());
        assertFalse(model.thinking.getValue());
        List<?> messages = model.planItems.getValue();
        Object last = messages.get(messages.size() - 1);
        assertTrue(last instanceof FromError);
        // On a fresh install the chat client refuses before any request (the AI disclosure is not
        // acknowledged); the service's error path calls it a failure worth trying again, which the
        // turn (MultiStepCoroutine) tells the user in the planner's words.
        assertEquals("Can't reach the planner. Check your connection.", String.valueOf(((FromError) last).text));
        // The conversation is stored for the planner history: the user's message, not the error.
        ConversationRecord stored = (ConversationRecord) ((List<?>) ConversationStore.conversationList.getValue()).get(0);
        assertEquals(1, stored.messages.size());
        assertEquals("Plan my mornings", ((UserTextMessage) stored.messages.get(0)).text);
    }

    /** A proposed calendar event that can't be written (no calendar access) stays pending with an error after it; declining marks it declined. */
    @Test
    public void calendarEventThatCantBeAddedStaysPendingAndCanBeDeclined() {
        PlannerViewModel model = new PlannerViewModel(RuntimeEnvironment.getApplication());
        CalendarEventProposal event = new CalendarEventProposal("c1", new CalendarDraft("Dentist", 1000L, 2000L, null, null, null));
        model.planItems.setValue(List.of(event));
        new PlannerActionRef(1, model, PlannerViewModel.class, "saveCalendarEvent", "saveCalendarEvent(Ljava/lang/String;)V", 0, (byte) 5).f("c1");
        List<?> messages = model.planItems.getValue();
        assertEquals(event, messages.get(0));
        assertEquals("Couldn't add the event to your calendar.", String.valueOf(((FromError) messages.get(1)).text));
        new PlannerActionRef(1, model, PlannerViewModel.class, "dismissCalendarEvent", "dismissCalendarEvent(Ljava/lang/String;)V", 0, (byte) 6).f("c1");
        CalendarEventProposal declined = (CalendarEventProposal) model.planItems.getValue().get(0);
        assertTrue(declined.declined && !declined.saved);
    }

    /** Saving a proposed plan tells the planning session (the next turn edits that plan by its reference) and is stored with the conversation; deleting it is told too. */
    @Test
    public void aSavedProposalAndItsDeletionAreReportedToThePlanningSession() {
        PlannerViewModel model = new PlannerViewModel(RuntimeEnvironment.getApplication());
        model.openConversation(new ConversationRecord("c1", "", 1L, 2L, List.of(new UserTextMessage("m1", "Plan my mornings"))));
        model.planItems.setValue(List.of(new PlanProposal("p1", new Plan("plan-1", "Mornings", List.of(), 1L, true), null, false, 0)));
        model.savePlan("p1");
        PlanSession session = model.service.sessions.values().iterator().next();
        assertTrue(session.getPendingNotes().toString(), String.valueOf(session.getPendingNotes()).contains("saved the plan \"Mornings\""));
        assertEquals("plan-1", session.planIds.resolve("plan_0001").id);
        ConversationRecord stored = (ConversationRecord) ((List<?>) ConversationStore.conversationList.getValue()).get(0);
        assertTrue(((PlanMessage) stored.messages.get(0)).saved);
        PlanRepository.savePlans(new java.util.ArrayList(), false);
        ShadowLooper.idleMainLooper();
        assertTrue(session.getPendingNotes().toString(), String.valueOf(session.getPendingNotes()).contains("deleted the plan \"Mornings\""));
        assertTrue(session.getDeletedPlanIds().contains("plan-1"));
    }

    /** A turn's progress (the view model's kind-7 reference): a started tool shows by its label (or its name made readable), a finish ends the latest running one, the mode sets the flag. */
    @Test
    public void toolProgressShowsTheRunningToolsAndTheirEnd() {
        PlannerViewModel model = new PlannerViewModel(RuntimeEnvironment.getApplication());
        ActionDispatcher2 progress = new ActionDispatcher2(model);
        progress.f(new ToolCallStarted("list_plans", null));
        progress.f(new ToolCallStarted("web_search", "picnic spots"));
        progress.f(new ToolCallStarted("read_sms_inbox", null));
        progress.f(new ToolCallFinished("read_sms_inbox", true));
        progress.f(new ModeChange(Boolean.TRUE));
        PlannerState state = model.plannerState.getValue();
        assertEquals(List.of(new ToolEntry("Listing plans", null, true), new ToolEntry("Searching the web", "picnic spots", true),
                new ToolEntry("Read sms inbox", null, false)), state.items);
        assertEquals(Boolean.TRUE, state.flag);
    }
}
