/*
 * Runs and undoes plan actions (Span subtypes) by their type, using static shared state.
 * scheduleOnce runs an item only when its id is newly added to scheduledIds and store does not
 * hold it. schedule first checks the trigger's permissions; if any are unavailable, it reports the
 * skip and parks the id with its source in tagsById, and restoreSchedules retries it later.
 * unschedule records the id in store and undoes the effect. cancelItem also reports widget ids to
 * listener. Only restoreSchedules is synchronized, and it locks the instance.
 */
package unnamed;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;


import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ScheduledItemManager {
    public static final ScheduledItemManager instance = new ScheduledItemManager();

    /**
     * Ids that scheduleOnce has claimed. An id stays here even when store made scheduleOnce skip
     * it, and only unschedule removes it.
     */
    public static final LinkedHashSet scheduledIds = new LinkedHashSet();
    /**
     * Ids added by unschedule and removed after schedule runs a handled type. scheduleOnce skips
     * any id found here.
     */
    public static ScheduleStore store = new ScheduleStoreImpl((byte) 6);
    public static ScheduleCallback listener;
    /**
     * Maps the id of each item skipped for missing permissions to its source, in insertion order.
     */
    public static final LinkedHashMap tagsById = new LinkedHashMap();

    /** cancelItem for each of a step's actions. */
    public static void cancelItem(Context context, java.util.List items, Set activeWidgetIds) {
        // Each element must be a Span, or the cast fails.
        for (Object item : items) {
            cancelItem(context, (Span) item, activeWidgetIds);
        }
    }

    /**
     * Always unschedules first. Notification-like and overlay items then report their content to
     * notifyEvent, ShowItem and DeviceAction need nothing more, AlertAction also cancels its alert
     * notification, and any other type reaches throwMissingBranch.
     */
    public static void cancelItem(Context context, Span item, Set activeWidgetIds) {
        context.getClass(); 
        item.getClass(); 
        unschedule(context, item);
        if (item instanceof HomeScreenNotificationAction action) {
            notifyEvent(action.content, activeWidgetIds);
        } else if (item instanceof NotificationItem) {
            ContentBase notifItem = ((NotificationItem) item).content;
            // A NotificationItem with null content reports no event.
            if (notifItem != null) {
                notifyEvent(notifItem, activeWidgetIds);
            }
        } else if (item instanceof OverlayItem overlay) {
            notifyEvent(overlay.content, activeWidgetIds);
        } else if (!(item instanceof ShowItem || item instanceof DeviceAction)) {
            if (item instanceof AlertAction alert) {
                AlertUiSupport.cancelAlertNotification(context, alert.id);
            } else {
                Preconditions.throwMissingBranch();
            }
        }
    }

    /** cancelItem for each of items whose id keepIds does not hold (the ids a merged plan still has). */
    public static void cancelAll(Context context, List items, Set keepIds) {
        context.getClass(); 
        Iterator it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            Span item = (Span) it.next();
            // keepIds also serves as the set of widget ids that notifyEvent will not report.
            if (!keepIds.contains(item.id())) {
                cancelItem(context, item, keepIds);
            }
        }
    }

    public static void schedule(Context context, Span item, String source) {
        item.getClass(); 
        // Keeps only the trigger permissions that are unavailable. If any remain, the item does
        // not run, its id stays in store, and its source is parked in tagsById for
        // restoreSchedules.
        Set missing = PlanPermissions.filterUnavailable(PlanPermissions.permissionsOfTrigger(item), context);
        if (!((Collection) missing).isEmpty()) {
            PlanIssueReporter.INSTANCE.reportSkippedAction(context, source, missing);
            tagsById.put(item.id(), source);
            return;
        }
        // Returns before store.remove, so a HomeScreenNotificationAction's id stays in store.
        if (item instanceof HomeScreenNotificationAction) {
            return;
        } else if (item instanceof NotificationItem) {
            ActionNotifications.showActionNotification(context, (NotificationItem) item, source);
        } else if (item instanceof OverlayItem overlay) {
            LinkedHashMap linkedHashMap = OverlayManager.viewsByKey;
            source.getClass(); 
            // The overlay is shown by a task posted to OverlayManager's main-thread handler, not
            // run inline.
            OverlayManager.mainHandler.post(new OverlayTask(context, overlay, source, (byte) 17));
        } else if (item instanceof ShowItem show) {
            AlarmIntentLauncher.launchAlarmIntent(context, (SetAlarmAction) show, source);
        } else if (item instanceof DeviceAction action) {
            Set set = DeviceActionLauncher.allowedSchemes;
            DeviceActionLauncher.launch(context, action, source);
        } else if (item instanceof AlertAction alert) {
            AlertUiSupport.postAlertNotification(context, alert, source, 0);
        } else {
            Preconditions.throwMissingBranch();
            return;
        }
        // Reached only after one of the handled types has run.
        store.remove(item.id());
    }

    /**
     * Flattens the spans of every line of every plan in the current plansFlow value, then returns
     * the first span with an equal id, or null if there is none. It is a linear scan on each call.
     */
    public static Span findById(String id) {
        id.getClass(); 
        java.util.ArrayList spans = new java.util.ArrayList();
        for (Object plan : (Iterable) PlanRepository.plansFlow.getValue()) {
            for (Object line : ((Plan) plan).steps) spans.addAll(((Line) line).spans);
        }
        Iterator it = spans.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((Span) next).id(), id)) {
                return (Span) next;
            }
        }
    }

    public static void unschedule(Context context, Span item) {
        context.getClass(); 
        item.getClass(); 
        // The id goes into store even when the item was never scheduled, which stops later
        // scheduleOnce calls for it.
        store.add(java.util.Collections.singleton(item.id()));
        // The effect is undone only if scheduleOnce had claimed the id; otherwise nothing more
        // happens.
        if (scheduledIds.remove(item.id())) {
            // A parked tagsById entry means the item never ran, so removing the entry is the whole
            // undo. A HomeScreenNotificationAction has nothing to undo here.
            if (tagsById.remove(item.id()) != null || (item instanceof HomeScreenNotificationAction)) {
                return;
            }
            if (item instanceof NotificationItem) {
                NotificationItem notifItem = (NotificationItem) item;
                Object systemService = context.getSystemService("notification");
                systemService.getClass(); 
                ((NotificationManager) systemService).cancel(notifItem.id.hashCode());
                return;
            }
            if (item instanceof OverlayItem overlay) {
                OverlayManager.mainHandler.post(new OverlayRemovalTask(context, overlay));
                return;
            }
            if (!(item instanceof ShowItem || item instanceof DeviceAction)) {
                if (item instanceof AlertAction alert) {
                    AlertPlayer player = AlertPlayer.instance;
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass(); 
                    String alertId = alert.id;
                    // Lock on the AlertPlayer instance while reading and updating an active alert.
                    synchronized (player) {
                        alertId.getClass(); 
                        ActiveAlert activeAlert = (ActiveAlert) AlertPlayer.activeAlerts.get(alertId);
                        if (activeAlert != null) {
                            long currentTimeMillis = System.currentTimeMillis();
                            int durationSeconds = activeAlert.durationSeconds;
                            long startMillis = activeAlert.startMillis;
                            long millis = durationSeconds * 1000L;
                            long endAt = startMillis + millis;
                            // Still running: restart the full duration from now; otherwise keep the original end.
                            if (currentTimeMillis < endAt) {
                                endAt = currentTimeMillis + millis;
                            }
                            Handler handler = AlertPlayer.mainHandler;
                            // The old timeout is removed before the new one is posted, so only one
                            // stays pending.
                            handler.removeCallbacks(activeAlert.timeoutTask);
                            AlertTimeout alertTimeoutTask = activeAlert.timeoutTask;
                            long delay = endAt - currentTimeMillis;
                            if (delay < 0) {
                                delay = 0;
                            }
                            handler.postDelayed(alertTimeoutTask, delay);
                            // A held wake lock is released, and any error is ignored, before a new
                            // one is acquired for the alert's full duration.
                            try {
                                PowerManager.WakeLock wakeLock = activeAlert.wakeLock;
                                if (wakeLock != null) {
                                    if (!wakeLock.isHeld()) {
                                        wakeLock = null;
                                    }
                                    if (wakeLock != null) {
                                        wakeLock.release();
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                            Context wakeContext = applicationContext.getApplicationContext();
                            wakeContext.getClass(); 
                            activeAlert.wakeLock = AlertPlayer.acquireWakeLock(wakeContext, activeAlert.durationSeconds);
                        }
                    }
                    return;
                }
                Preconditions.throwMissingBranch();
                return;
            }
        }
    }

    /**
     * Only WidgetState content counts. It reports widgetId to listener unless the id is -1, the
     * set holds it, or listener is null. For example, widgetId 7 with set {3} calls onEvent(7).
     */
    public static void notifyEvent(ContentBase ctx, Set set) {
        if (ctx instanceof WidgetState) {
            int i = ((WidgetState) ctx).widgetId;
            Integer num = null;
            if (i != -1 && !set.contains(i)) {
                num = i;
            }
            if (num != null) {
                int intValue = num.intValue();
                ScheduleCallback callback = listener;
                if (callback != null) {
                    callback.onEvent(intValue);
                }
            }
        }
    }

    public static void scheduleOnce(Context context, Span item, String tag) {
        item.getClass(); 
        tag.getClass(); 
        // add returns false for an id already claimed, so repeated calls do not run an item again.
        if (scheduledIds.add(item.id()) && !store.contains(item.id())) {
            schedule(context, item, tag);
        }
    }

    public final synchronized void restoreSchedules(Context context) {
        // Walks the (id, source) pairs that EnumLookup.entries returns for tagsById.
        Iterator it = ((List) EnumLookup.entries(tagsById)).iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            String id = (String) pair.getFirst();
            String tag = (String) pair.getSecond();
            Span item = findById(id);
            // Drops parked ids that no longer match any span in the plans.
            if (item == null) {
                tagsById.remove(id);
            } else {
                Set missing = PlanPermissions.filterUnavailable(PlanPermissions.permissionsOfTrigger(item), context);
                // Items still missing a permission stay parked.
                if (((Collection) missing).isEmpty()) {
                    // The entry is removed before schedule runs; schedule parks it again if a
                    // permission became unavailable in between.
                    tagsById.remove(id);
                    schedule(context, item, tag);
                }
            }
        }
    }
}
