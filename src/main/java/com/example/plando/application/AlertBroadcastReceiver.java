/*
 * Handles the two alert notification actions for the id in the actionId extra. Dismiss cancels
 * that alert's notification. Escalate reposts it for the planId and round extras, but only when
 * ScheduledItemManager still holds an AlertAction under that id.
 */
package com.example.plando.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AlertAction;
import unnamed.AlertUiSupport;
import unnamed.Entry;
import unnamed.ScheduledItemManager;

/**
 * Receives the action broadcasts of the alert notification for an
 * [actionId]:
 *
 *   - `com.example.plando.ALERT_DISMISS` — cancel the alert
 *     notification for this action.
 *   - `com.example.plando.ALERT_ESCALATE` — post the alert again for
 *     the given plan and round, if the action is an alert.
 */
public final class AlertBroadcastReceiver extends BroadcastReceiver {
    public static final int DEFAULT_ROUND = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String targetId = intent.getStringExtra("actionId");
        if (targetId == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // The hash only narrows the candidate action and equals confirms it; any other action is
        // ignored.
        int hashCode = action.hashCode();
        if (hashCode != -799955874) {
            if (hashCode == 339551934 && action.equals(
                    "com.example.plando.ALERT_DISMISS"
            )) {
                AlertUiSupport.cancelAlertNotification(context, targetId);
            }
            return;
        }
        if (!action.equals("com.example.plando.ALERT_ESCALATE")) {
            return;
        }
        String planId = intent.getStringExtra("planId");
        if (planId == null) {
            return;
        }
        // A missing round extra counts as DEFAULT_ROUND, 0.
        int round = intent.getIntExtra("round", DEFAULT_ROUND);
        ScheduledItemManager registry =
                ScheduledItemManager.instance;
        // An unknown id, or an entry that is not an AlertAction, posts nothing.
        Entry foundEntry = ScheduledItemManager.findById(targetId);
        AlertAction entry = foundEntry instanceof AlertAction ?
                (AlertAction) foundEntry :
                null;
        if (entry != null) {
            AlertUiSupport.postAlertNotification(context, entry, planId, round);
        }
    }
}
