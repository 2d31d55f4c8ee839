/*
 * Builds and posts one notification for a plan's notification action, on a channel created before
 * each post. Tapping it opens the main activity with the plan's id under edit_plan_id. Counter
 * actions (Log content) and add requests aimed at CARD also get one button. That button sends a
 * capture broadcast to CaptureBroadcastReceiver carrying the plan and action ids, with a text
 * reply field unless the counter is a plain count. The action id's hash code keys the notification
 * and both pending intents, so posting the same action again replaces its earlier notification.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;
import com.example.plando.application.CaptureBroadcastReceiver;
import com.sepamo.app.R;
import java.util.ArrayList;
import java.util.HashSet;

/** Posts a plan's notification action (moved here from PlanUiHelpers). */
public final class ActionNotifications {
    public static void showActionNotification(Context context, NotificationItem action, String planId) {
        // Throws NullPointerException at once when planId is null, before a channel is made or
        // anything is posted.
        planId.getClass();
        // The channel is created on every call; the platform treats a repeat of an existing
        // channel id as an update, so no one-time setup has to run first.
        NotificationChannel channel = new NotificationChannel("plando_actions", context.getString(R.string.notif_channel_plan), 3);
        channel.setLockscreenVisibility(0);
        Object systemService = context.getSystemService("notification");
        systemService.getClass();
        ((NotificationManager) systemService).createNotificationChannel(channel);
        NotificationBuilder builder = new NotificationBuilder(context, "plando_actions");
        builder.e = NotificationBuilder.b(action.title);
        String text = action.body;
        builder.f = NotificationBuilder.b(text);
        builder.m.icon = R.drawable.ic_notification;
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(NotificationBuilder.b(text)));
        builder.c(16, true);
        String actionId = action.id;
        // This hash is also the notification id passed to notify at the end, so each action id
        // keeps a single notification slot.
        int hashCode = actionId.hashCode();
        Intent openIntent = new Intent().setClassName(context.getPackageName(), "com.example.plando.MainActivity")
                .putExtra("edit_plan_id", planId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent activity = PendingIntent.getActivity(context, hashCode, openIntent, 201326592);
        activity.getClass();
        builder.g = activity;
        ContentBase content = action.content;
        boolean isCounter = content instanceof unnamed.Log;
        RemoteInput[] remoteInputs = null;
        NotificationCompat.Action notificationAction = null;
        // Only counter actions and card requests get an action button
        buttonBlock: {
            String label;
            if (isCounter) {
                // The button label follows the counter's kind by ordinal: 0 gives the write label,
                // 1 the literal +1, and 2 the add-value label. Any other ordinal calls
                // throwMissingBranch and returns, so nothing is posted.
                int ordinal = ((unnamed.Log) content).kind.ordinal();
                if (ordinal == 0) {
                    label = context.getString(R.string.log_write);
                    label.getClass();
                } else if (ordinal == 1) {
                    label = "+1";
                } else {
                    if (ordinal != 2) {
                        Preconditions.throwMissingBranch();
                        return;
                    }
                    label = context.getString(R.string.log_add_value);
                    label.getClass();
                }
            } else {
                // Content that is neither a counter nor an AddContentRequest aimed at CARD leaves
                // the block with no button. The notification is then posted with only its tap
                // action.
                if (!(content instanceof AddContentRequest))
                    break buttonBlock;
                AddContentRequest request = (AddContentRequest) content;
                if (request.target != ReminderType.CARD)
                    break buttonBlock;
                label = request.label;
                // When StringChecks.q0 holds for the request's own label, the add-send string is
                // used instead.
                if (StringChecks.q0(label)) {
                    label = context.getString(R.string.add_send);
                    label.getClass();
                }
            }
            // Only a COUNT counter counts as a plain count: it gets no reply field, so its button
            // sends the broadcast directly. Other counters and card requests collect typed text
            // first.
            boolean isCount = (isCounter && ((unnamed.Log) content).kind == LogEntryKind.COUNT);
            Intent intent = new Intent(context, (Class<?>) CaptureBroadcastReceiver.class);
            intent.setAction("com.example.plando.CAPTURE");
            intent.putExtra("plan_id", planId);
            intent.putExtra("action_id", actionId);
            // Typed input needs a mutable intent; a plain count does not
            int flags = 67108864;
            if (!isCount) {
                flags = 33554432;
            }
            // The request code is the hash plus one, so it differs from the request code of the
            // open-the-plan intent built above.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, actionId.hashCode() + 1, intent, flags | 134217728);
            IconCompat icon = IconCompat.createWithResource(context, R.drawable.ic_notification);
            Bundle extras = new Bundle();
            CharSequence title = NotificationBuilder.b(label);
            ArrayList inputs = null;
            boolean withoutInput = true;
            // The reply field's key is "text", and its label is the button's own label.
            if (!isCount) {
                HashSet allowedTypes = new HashSet<>();
                Bundle inputExtras = new Bundle();
                RemoteInput input = new RemoteInput.Builder("text").setLabel(label).addExtras(inputExtras).build();
                inputs = new ArrayList<>();
                inputs.add(input);
                withoutInput = false;
            }
            ArrayList dataOnlyInputs = new ArrayList<>();
            ArrayList textInputs = new ArrayList<>();
            if (inputs != null) {
                for (int i = 0; i < inputs.size(); i++) {
                    RemoteInput input = (RemoteInput) inputs.get(i);
                    input.getClass();
                    textInputs.add(input);
                }
            }
            if (!dataOnlyInputs.isEmpty()) {
                remoteInputs = (RemoteInput[]) dataOnlyInputs.toArray(new RemoteInput[dataOnlyInputs.size()]);
            }
            if (!textInputs.isEmpty()) {
                remoteInputs = (RemoteInput[]) textInputs.toArray(new RemoteInput[textInputs.size()]);
            }
            NotificationCompat.Action.Builder actionBuilder = new NotificationCompat.Action.Builder(icon, title, broadcast)
                    .addExtras(extras).setAllowGeneratedReplies(withoutInput);
            if (remoteInputs != null) {
                for (RemoteInput remoteInput : remoteInputs) actionBuilder.addRemoteInput(remoteInput);
            }
            notificationAction = actionBuilder.build();
        }
        if (notificationAction != null) {
            builder.addAction(notificationAction);
        }
        Notification notification = builder.a();
        notification.getClass();
        Object notificationService = context.getSystemService("notification");
        notificationService.getClass();
        ((NotificationManager) notificationService).notify(actionId.hashCode(), notification);
    }
}
