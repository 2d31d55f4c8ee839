/*
 * Records an inline notification reply against one action of a plan. The plan_id and action_id
 * extras locate a NotificationItem among the spans of the plan's steps, and the reply text is
 * trimmed. Depending on the item's content, the reply becomes a LogEntry passed to
 * PlanRepository.applyDelta, or it is passed to InlineCalculator.evaluate. The plans are then read
 * again to decide whether the item's notification is shown again or cancelled. A missing id, an
 * unknown plan or action, or an unusable reply returns before anything is applied.
 */
package com.example.plando.application;

import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.NotificationItem;
import unnamed.AddContentRequest;
import unnamed.CollectionOps;
import unnamed.ComposeFallback;
import unnamed.Line;
import unnamed.ContentBase;
import unnamed.Log;
import unnamed.NumberParser;
import unnamed.Entry;
import unnamed.FreezerIconSource;
import unnamed.LogEntry;
import unnamed.InlineCalculator;
import unnamed.NumberUtils;
import unnamed.Plan;
import unnamed.PatternMatcher;
import unnamed.PlanRepository;
import unnamed.ActionNotifications;
import kotlin.text.MatchResult;
import unnamed.StringUtils;

/**
 * Receives the inline reply fired from an action's notification.
 *
 * Two branches:
 *
 *   - Action backed by a [DeltaSource] → build a capture from the reply
 *     according to the source's kind (text, empty marker, or a leading
 *     decimal amount with an optional note) and apply it via
 *     [PlanRepository.applyDelta].
 *   - Action backed by an [AddContentRequest] → pass the reply text to
 *     [InlineCalculator.evaluate].
 *
 * Afterwards the action's notification is refreshed, or cancelled when
 * the action is no longer part of the plan.
 */
public final class CaptureBroadcastReceiver extends BroadcastReceiver {
    /**
     * Matches a signed decimal at the very start of the reply, using a dot or comma as separator,
     * that must end at a word boundary. For example, 12,5 km gives group 1 as 12,5, while 12kg and
     * ran 5 km do not match.
     */
    public static final PatternMatcher AMOUNT_PATTERN =
            new PatternMatcher(
                    "^\\s*([+-]?\\d+(?:[.,]\\d+)?)\\b"
            );

    @Override
    public final void onReceive(Context context, Intent intent) {
        String planId = intent.getStringExtra("plan_id");
        if (planId == null) {
            return;
        }
        String actionId = intent.getStringExtra("action_id");
        if (actionId == null) {
            return;
        }
        // The first plan whose planId equals the extra is used; later plans with the same id are
        // never reached.
        Iterable plans = (Iterable) PlanRepository.plansFlow.getValue();
        Object found = null;
        Iterator planIterator = plans.iterator();
        while (true) {
            if (!planIterator.hasNext()) {
                found = null;
                break;
            }
            Object next = planIterator.next();
            if (FreezerIconSource.areEqual(
                    ((Plan) next).planId,
                    planId
            )) {
                found = next;
                break;
            }
        }
        Plan plan = (Plan) found;
        if (plan == null) {
            return;
        }
        Iterable steps = plan.steps;
        // Spans of all steps are flattened in step order, so when several entries share the action
        // id, the one in the earliest step wins.
        ArrayList entriesOfPlan = new ArrayList();
        for (Object stepObj : steps) {
            Line request = (Line) stepObj;
            CollectionOps.addAllTo(entriesOfPlan, request.spans);
        }
        Object hit;
        Iterator entryIterator = entriesOfPlan.iterator();
        while (true) {
            if (!entryIterator.hasNext()) {
                hit = null;
                break;
            }
            hit = entryIterator.next();
            if (FreezerIconSource.areEqual(((Entry) hit).id(), actionId)) {
                break;
            }
        }
        Entry anyHit = (Entry) hit;
        NotificationItem typed =
                anyHit instanceof NotificationItem ?
                        (NotificationItem) anyHit :
                        null;
        if (typed == null) {
            return;
        }
        // With no RemoteInput results or no text entry, the reply becomes the empty string, which
        // only kind 1 of a Log source accepts.
        Bundle results = RemoteInput.getResultsFromIntent(intent);
        CharSequence replyText = results == null ?
                null :
                results.getCharSequence("text");
        String replyStr = replyText == null ?
                null :
                StringUtils.trim(replyText.toString()).toString();
        if (replyStr == null) {
            replyStr = "";
        }
        ContentBase source = typed.content;
        if (source instanceof Log) {
            Log ds = (Log) source;
            LogEntry captureEncoded;
            // The Log kind's ordinal picks the entry: 0 stores the reply text, 1 stores an entry
            // without text whatever was typed, and 2 stores a parsed amount with the rest of the
            // reply as note.
            switch (ds.kind.ordinal()) {
                case 0:
                    if (replyStr.length() == 0) {
                        return;
                    }
                    // Text replies are capped at 4000 characters, and the timestamp is taken when
                    // the reply is received.
                    captureEncoded = new LogEntry(4, System.currentTimeMillis(), StringUtils.truncate(4000, replyStr));

                    break;
                case 1:
                    captureEncoded = new LogEntry(
                            2,
                            System.currentTimeMillis(),
                            null
                    );
                    break;
                case 2:
                    MatchResult match = PatternMatcher.matchIn(AMOUNT_PATTERN, replyStr);
                    if (match == null) {
                        return;
                    }
                    long timestamp = System.currentTimeMillis();
                    String amountRaw =
                            (String) ((List) match.getGroupValues()).get(1);
                    // Commas become dots, so a reply of 3,75 parses to 3.75.
                    String amountNormalized =
                            NumberUtils.replaceChar(
                                    amountRaw,
                                    ',',
                                    '.'
                            );
                    Double measurement = NumberParser.toDoubleOrNull(amountNormalized);
                    if (measurement == null) {
                        return;
                    }
                    // getLast is the inclusive end index of the whole match, so the note starts
                    // one past it. The reply was already trimmed, so the match starts at index 0.
                    // For 12,5 km run the match ends at index 3 and the note is km run.
                    int matchEnd = match.getRange().getLast();
                    String noteTail = replyStr.substring(matchEnd + 1);
                    String note =
                            StringUtils.trim(noteTail).toString();
                    captureEncoded = new LogEntry(timestamp, note, measurement);
                    break;
                default:
                    ComposeFallback.throwMissingBranch();
                    return;
            }
            LogEntry encoded = captureEncoded;
            PlanRepository.INSTANCE.applyDelta(
                    planId, actionId, ds, encoded
            );
        } else {
            if (!(source instanceof AddContentRequest) || replyStr.length() == 0) {
                return;
            }
            PatternMatcher numberPattern = InlineCalculator.numberPattern;
            // The reply is evaluated against the request's targetActionId, not the id of the
            // action that was replied to.
            InlineCalculator.evaluate(
                    ((AddContentRequest) source).targetActionId,
                    replyStr
            );
        }
        // Look the plan up again after the change: if the action is still
        // part of it, refresh its notification, otherwise cancel it.
        Iterable postIterable = (Iterable) PlanRepository.plansFlow.getValue();
        Object postObj = null;
        Iterator postIter = postIterable.iterator();
        while (true) {
            if (!postIter.hasNext()) {
                postObj = null;
                break;
            }
            Object candidate = postIter.next();
            if (FreezerIconSource.areEqual(
                    ((Plan) candidate).planId,
                    planId
            )) {
                postObj = candidate;
                break;
            }
        }
        Plan postPlan = (Plan) postObj;
        // If the plan is gone, stepsAfter stays null and the notification is cancelled.
        List stepsAfter = postPlan == null ? null : postPlan.steps;
        boolean stillOnNotif = false;
        if (stepsAfter != null && !stepsAfter.isEmpty()) {
            Iterator postSteps = stepsAfter.iterator();
            outer:
            while (postSteps.hasNext()) {
                List entries = ((Line) postSteps.next()).spans;
                if (entries.isEmpty()) {
                    continue;
                }
                Iterator postEntries = entries.iterator();
                while (true) {
                    if (!postEntries.hasNext()) {
                        continue outer;
                    }
                    if (FreezerIconSource.areEqual(
                            ((Entry) postEntries.next()).id(),
                            actionId
                    )) {
                        stillOnNotif = true;
                        break outer;
                    }
                }
            }
        }
        if (stillOnNotif) {
            ActionNotifications.showActionNotification(
                    context, typed, planId
            );
            return;
        }
        // The notification is cancelled by the hash of the item's id, so only a notification
        // posted under that same integer id is cleared.
        Object service = context.getSystemService("notification");
        ((NotificationManager) service).cancel(
                typed.id.hashCode()
        );
    }
}
