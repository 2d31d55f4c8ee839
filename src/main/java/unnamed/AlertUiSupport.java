package unnamed;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.example.plando.application.AlertBroadcastReceiver;
import com.example.plando.application.AlertTakeoverActivity;
import com.sepamo.app.R;

/** Posts and cancels the notification of an alert action, and schedules its escalation rounds. */
public final class AlertUiSupport {
    public static final String CHANNEL_ID = "plando_alerts";

    private AlertUiSupport() {
    }

    /**
     * CapturingFunction kind 10's fixed lines: the title, what the list holds, where the full texts are, the line
     * shown when it is empty, and the divider above its header items.
     */
    public static final ComposableHost enterSpec = new ComposableHost(-1911820001, false, new ListLine(R.string.licenses_title, true));
    public static final ComposableHost exitSpec = new ComposableHost(-1911820002, false, new ListLine(R.string.settings_licenses_desc, false));
    public static final ComposableHost hoverSpec = new ComposableHost(-1911820003, false, new ListLine(R.string.licenses_text_on_web, false));
    public static final ComposableHost pressSpec = new ComposableHost(-1911820004, false, new ListLine(R.string.licenses_none, false));
    public static final ComposableHost releaseSpec = new ComposableHost(-1911820005, false, new ListLine(0, false));

    /** kotlinx.coroutines' CLOSED marker of a segment list (ComposeHelpers.requireSegment/isNoSegment). */
    public static final Object closedState = new kotlinx.coroutines.internal.Symbol("CLOSED");

    /** The notification id of an alert: its action id's hash. */
    public static int notificationId(String actionId) {
        return actionId.hashCode();
    }

    /**
     * Posts the alert for the plan and starts its sound and vibration. Dismissing it broadcasts ALERT_DISMISS; while rounds of its
     * escalation remain, ALERT_ESCALATE with the next round is set everySeconds from now.
     */
    public static void postAlertNotification(Context context, AlertAction alert, String planId, int round) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.action_type_alert), NotificationManager.IMPORTANCE_HIGH);
            // The alert's tone is AlertPlayer's (none for a silent alert): the channel adds no sound of its own.
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        PendingIntent dismiss = AppUiHelpers.dismissIntent(context, alert, planId);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(alert.title)
                .setContentText(alert.body)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setDeleteIntent(dismiss)
                .addAction(0, context.getString(android.R.string.ok), dismiss);
        if (alert.takeover) {
            Intent takeover = new Intent(context, AlertTakeoverActivity.class)
                    .putExtra("actionId", alert.id).putExtra("title", alert.title).putExtra("body", alert.body)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setFullScreenIntent(PendingIntent.getActivity(context, notificationId(alert.id), takeover,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), true);
        }
        // The sound and vibration play for the alert's duration (restarted each round) until dismissed or timed out.
        AlertPlayer.INSTANCE.startAlert(context, new AlertConfig(alert.id, alert.sound, alert.haptics),
                new AlertBehavior(alert.durationSeconds, 1f, 255));
        manager.notify(notificationId(alert.id), builder.build());
        Escalation escalation = alert.escalation;
        if (escalation != null && round < escalation.rounds) {
            AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + escalation.everySeconds * 1000L,
                    broadcast(context, "com.example.plando.ALERT_ESCALATE", alert.id, planId, round + 1, 2));
        }
    }

    /** Stops the alert's sound and vibration, removes its notification and any escalation still pending. */
    public static void cancelAlertNotification(Context context, String actionId) {
        AlertPlayer.INSTANCE.dismissAlert(context, actionId);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId(actionId));
        Intent escalate = new Intent(context, AlertBroadcastReceiver.class).setAction("com.example.plando.ALERT_ESCALATE");
        PendingIntent pending = PendingIntent.getBroadcast(context, notificationId(actionId) + 2, escalate,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pending != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pending);
            pending.cancel();
        }
    }

    private static PendingIntent broadcast(Context context, String action, String actionId, String planId, int round, int code) {
        Intent intent = new Intent(context, AlertBroadcastReceiver.class).setAction(action)
                .putExtra("actionId", actionId).putExtra("planId", planId).putExtra("round", round);
        return PendingIntent.getBroadcast(context, notificationId(actionId) + code, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The AgentResult card's display (ComposeUiUtils.DispatchNodeContent): its view model's card (AgentResultUiKt.WebAnswerHost). */
    public static void webAnswerContent(AgentResultContent content, Action onOpen, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AgentResultUiKt.WebAnswerHost(content, onOpen, composer, 0);
    }

    /** A web answer's card over its view model (AgentResultUiKt.AgentViewModelHost); Invoker2 variant 0 restarts it. */
    public static void AgentViewModelHost(AgentViewModel viewModel, Action action, Object composer, int changed, int defaults) {
        AgentResultUiKt.AgentViewModelHost(viewModel, action, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A web answer's source link (AgentResultUiKt.SourceLink). */
    public static void sourceLink(String source, ap1 onOpen, Object composer, int changed) {
        AgentResultUiKt.SourceLink(source, onOpen, (androidx.compose.runtime.Composer) composer, 0);
    }

    /**
     * The app's navigation host (MainContent kind 1): the screens over the deck review's and the all-apps search's view
     * models; the six mappers register the activity's navigation callbacks (home, edit a plan, save a text, a plan's
     * prefill, a prefill image, a capability to grant). Its restart block is ComposeLambdaBlock kind 1.
     */
    public static void PlandoNavHost(DeckViewModel deckViewModel, SearchModel searchModel, ValueMapper onHome, ValueMapper onEditPlan,
            ValueMapper onSaveText, ValueMapper onPlanPrefill, ValueMapper onPrefillImage, ValueMapper onCapability, UiComposer composer, int changed) {
        composer.startRestartGroup(-1700612454);
        MainScreenKt.NavHostScreens(deckViewModel, searchModel, onHome, onEditPlan, onSaveText, onPlanPrefill, onPrefillImage, onCapability,
                composer.real, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambdaBlock(deckViewModel, searchModel, onHome, onEditPlan, onSaveText, onPlanPrefill, onPrefillImage,
                    onCapability, changed, (byte) 1);
        }
    }

    /**
     * ContentCoroutine kind 0's step once the registry still holds keys: the index state moves on to the
     * list's next entry (wrapping) and the mode state takes that entry.
     */
    public static void advanceMode(MutableState2 mode, MutableState2 index, TaskList entries) {
        if (entries.isEmpty()) {
            return;
        }
        Object at = index.getValue();
        int next = at instanceof Integer ? ((Integer) at + 1) % entries.size() : 0;
        index.setValue(next);
        mode.setValue(entries.get(next));
    }
}
