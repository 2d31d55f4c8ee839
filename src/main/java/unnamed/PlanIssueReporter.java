package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.sepamo.app.R;

/**
 * Tells the user that a step of a plan could not run: a notification on the plan channel, "Something
 * in this plan didn't run." with the reason; a tap opens the plan for editing, or asks for the access a skipped step lacks.
 */
public final class PlanIssueReporter {
    public static final PlanIssueReporter INSTANCE = new PlanIssueReporter();

    private PlanIssueReporter() {
    }

    public final void report(Context context, String planId, String actionId, int messageRes) {
        post(context, planId, actionId, context.getString(messageRes), null);
    }

    /** A step skipped because the phone lacks these capabilities: "Needs access to: ..." by their names; a tap asks for the first. */
    public final void reportSkippedAction(Context context, String planId, java.util.Set<CapabilityCheck> missing) {
        StringBuilder names = new StringBuilder();
        for (CapabilityCheck check : missing) {
            if (names.length() > 0) names.append(", ");
            names.append(context.getString(check.label));
        }
        post(context, planId, "skipped", context.getString(R.string.cap_needed_one, names), missing.iterator().next().name());
    }

    private void post(Context context, String planId, String actionId, String message, String grant) {
        NotificationManager manager = (NotificationManager) context.getSystemService("notification");
        manager.createNotificationChannel(new NotificationChannel("plando_actions", context.getString(R.string.notif_channel_plan), 3));
        int id = (planId + "/" + actionId).hashCode();
        Intent open = new Intent().setClassName(context.getPackageName(), "com.example.plando.MainActivity")
                .putExtra(grant != null ? "grant_capability" : "edit_plan_id", grant != null ? grant : planId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        manager.notify(id, new NotificationCompat.Builder(context, "plando_actions")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.plan_issue_try_failed))
                .setContentText(message)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}
