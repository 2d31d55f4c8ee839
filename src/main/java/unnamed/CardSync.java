/*
 * Keeps plan cards in step with the clock. sync takes the window from the last stored sync mark to
 * now and gathers the rule changes in it plus gate items whose time has come. It applies them to
 * the plan repository, stores now as the new mark and arms the next wake-up. scheduleAlarm sets
 * both an AlarmManager alarm and a main-thread handler tick for the same time, and the handler
 * tick runs sync again. The whole pass runs under the INSTANCE lock. Without appContext no
 * preference is read or written and no alarm is set, yet changes are still applied.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import kotlin.Unit;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.example.plando.application.ConditionBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * Card clock: remembers when cards were last synced, publishes the cards that ticked or came back,
 * and keeps an alarm and a handler tick armed for the next due time.
 */
public final class CardSync {
    /**
     * The handler is created on first use and posts to the main looper.
     */
    public static final LazyHolder handlerLazy = new LazyHolder(() -> new Handler(android.os.Looper.getMainLooper()));
    /**
     * One shared Runnable, so removeCallbacks can find and drop a tick posted by an earlier call.
     */
    public static final Runnable tickRunnable = CardSync::sync;
    public static final CardSync INSTANCE = new CardSync();
    /**
     * volatile so a context set on one thread is seen by sync and scheduleAlarm on others.
     */
    public static volatile Context appContext;
    public static void scheduleAlarm(final Long triggerAt) {
        ((Handler) handlerLazy.getValue()).removeCallbacks(tickRunnable);

        // Read once into a local so the checks and calls below all use the same context.
        final Context ctx = appContext;
        if (ctx == null) {
            return;
        }
        AlarmManager mgr = (AlarmManager) ctx.getSystemService("alarm");
        // A fixed request code and action give the same PendingIntent on every call, so setting
        // replaces the earlier alarm and cancel removes it.
        PendingIntent pi = PendingIntent.getBroadcast(
                ctx,
                1667330660,
                new Intent(ctx, ConditionBroadcastReceiver.class).setAction("com.example.plando.CARD_CLOCK"),
                201326592);
        // no trigger time: drop the pending alarm
        if (triggerAt == null) {
            mgr.cancel(pi);
            return;
        }
        final long t = triggerAt;
        // Before API 31 there is no permission check, so the exact form is tried directly.
        if (Build.VERSION.SDK_INT < 31 || mgr.canScheduleExactAlarms()) {
            Object result = null;
            // A refusal is caught as a Failure instead of propagating, so the inexact call below
            // can take its place.
            try {
                mgr.setExactAndAllowWhileIdle(0, t, pi);
                result = Unit.INSTANCE;
            } catch (Throwable error) {
                result = new Failure(error);
            }
            Throwable exc = ResultUtils.exceptionOrNull(result);
            if (exc != null) {

                Log.w("Alarm", "exact alarm refused, falling back to inexact",exc);

                mgr.setAndAllowWhileIdle(0,t,pi);
            }
        } else {
            mgr.setAndAllowWhileIdle(0,t,pi);
        }
        Handler mainHandler = (Handler) handlerLazy.getValue();
        // A past trigger time gives a negative delay, clamped to 0: t = now - 500 posts the tick
        // to run at once.
        long delay = t - System.currentTimeMillis();
        if (delay < 0L) {
            delay = 0L;
        }
        mainHandler.postDelayed(tickRunnable,delay);
    }
    public static void sync() {
        // One clock reading serves as the window end, the due cutoff and the new mark.
        long now = System.currentTimeMillis();
        synchronized (INSTANCE) {
            List plans = (List) PlanRepository.plansFlow.getValue();
            Context ctx = appContext;
            Long lastMark;
            SharedPreferences prefs;
            if (ctx != null && (prefs = ctx.getSharedPreferences("card_clock", 0)) != null
                    && prefs.contains("last_sync")) {
                lastMark = prefs.getLong("last_sync", 0L);
            } else {
                lastMark = null;
            }
            // A missing mark, or one later than now after a clock change, makes the window start
            // at now.
            long since = (lastMark != null && lastMark <= now) ? lastMark : now;
            ChangeSet window = AppHelpers.collectRuleChanges(plans, since, now);
            List active = AppHelpers.flattenGateItems(plans);
            List tick = new ArrayList();

            for (Object o : active) {
                GateItem condition = (GateItem) o;
                WrapperNode check = condition.gate;
                Number timestamp = check.getTimestamp();
                boolean shouldTick;
                // Due means a gate timestamp at or before now; a null timestamp is never due.
                if (timestamp != null && timestamp.longValue() <= now) {
                    shouldTick = true;
                } else {
                    shouldTick = false;
                }
                String needstick = shouldTick ? check.id : null;
                if (needstick != null) {
                    tick.add(needstick);
                }
            }

            List conditionIds = tick;
            List dueIds = CollectionUtils.toList(CollectionUtils.toSet(conditionIds));
            // Adding an empty list leaves window.ticked as it is, so this only removes repeats;
            // due gates go into back, never into ticked.
            List ticked = CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.plus(window.ticked, EmptyList.INSTANCE)));
            // E.g. window.back [a] and due [a, b] give a and b once each.
            List back = CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.plus(window.back, dueIds)));
            ChangeSet changes = new ChangeSet(ticked, back);
            Context prefsContext = appContext;
            if (prefsContext != null) {
                SharedPreferences syncPrefs = prefsContext.getSharedPreferences("card_clock", 0);
                if (syncPrefs != null) {
                    SharedPreferences.Editor editor = syncPrefs.edit();
                    if (editor != null) {
                        // The mark is written before the changes are applied, so the next window
                        // starts from this now.
                        SharedPreferences.Editor markEditor = editor.putLong("last_sync", now);
                        if (markEditor != null) {
                            markEditor.apply();
                        }
                    }
                }
            }
            // With both lists empty nothing is logged or applied, but the alarm is still
            // rescheduled below.
            if (!(ticked.isEmpty() && back.isEmpty())) {
                Log.d("CardClock", "ticked=" + ticked + " back=" + back);
                PlanRepository.INSTANCE.applyChanges(changes);
            }
            // Plans are read again after the changes were applied, so the alarm follows the
            // updated plans. A null from earliestFireTime cancels it.
            List alarmPlans = (List) PlanRepository.plansFlow.getValue();
            scheduleAlarm(AppHelpers.earliestFireTime(alarmPlans, now));
        }
    }

}
