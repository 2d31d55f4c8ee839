/*
 * Listens for posted and removed notifications and hands each one, with its title and body text
 * read from the extras, to coroutine work that runs on a single-parallelism dispatcher. On connect
 * it marks connectedState true, rebuilds the list of notification conditions found in all plans,
 * and launches a collector that merges the plans flow with a ConnectedSync bound to this listener.
 * Notification handling and cache trimming both launch on that dispatcher, so they never run at
 * the same time. On disconnect it cancels the scope, clears the connected state and asks the
 * system to rebind.
 */
package com.example.plando.application.services;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Notification;
import android.content.ComponentName;
import android.os.BaseBundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import unnamed.AllOfNode;
import unnamed.AnyOfNode;
import unnamed.AppScope2;
import unnamed.ArraysUtil;
import unnamed.BuildersKt;
import unnamed.CollectionOps;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.ConnectedSync;
import unnamed.ContinuationDispatch;
import unnamed.CoroutineContexts;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Dispatchers;
import unnamed.ElementToText;
import kotlin.collections.EmptyList;
import unnamed.GeofenceTransitions;
import unnamed.JobFactory;
import unnamed.Line;
import unnamed.MergedFlow;
import unnamed.MutableState;
import unnamed.MutableStateFlowFactory;
import unnamed.NotificationCondition;
import unnamed.NotificationMatch;
import unnamed.NotNode;
import unnamed.ContainsNode;
import unnamed.MatchNode;
import unnamed.PlanRepository;
import unnamed.Plan;
import unnamed.PostNotificationBlock;
import unnamed.StateFlowFactory;
import unnamed.StyleNode;
import unnamed.NotificationCacheTrim;

public final class PlandoNotificationListener extends NotificationListenerService {

    /**
     * Set on connect and cleared on disconnect, not on construction.
     */
    public static volatile PlandoNotificationListener instance;

    public final CoroutineScope scope;
    /**
     * A view of the default dispatcher limited to one worker, so PostNotificationBlock and
     * NotificationCacheTrim coroutines run at most one at a time.
     */
    public final CoroutineDispatcher dispatcher;
    /**
     * Replaced with a new list by refreshActiveNotifications rather than modified in place.
     */
    public java.util.List activeNotifications;
    public final HashMap notificationCache;
    
    /**
     * The order of the keys sets the order of the text parts before they are joined.
     */
    public static final List titleKeys = GeofenceTransitions.listOf(new String[]{"android.title", "android.title.big"});
    public static final List textKeys = GeofenceTransitions.listOf(new String[]{"android.text", "android.bigText", "android.subText", "android.summaryText", "android.infoText", "android.textLines"});
    public static final MutableStateFlow connectedState;

    public PlandoNotificationListener() {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.dispatcher;
        this.scope = StateFlowFactory.createScope(CoroutineContexts.plus(defaultDispatcher, JobFactory.newJob()));
        this.dispatcher = defaultDispatcher.limitedParallelism(1, null);
        this.activeNotifications = EmptyList.INSTANCE;
        this.notificationCache = new HashMap();
    }

    static {
        // Runs when the class loads, while instance is still null, so the flow starts out false.
        MutableStateFlow with = MutableStateFlowFactory.create(instance != null);
        connectedState = with;
    }

    /**
     * Same recursion as the app-opened service's flatten, but it collects NotificationCondition
     * leaves, so AllOf[NC a, Not(NC b)] gives [a, b].
     */
    public static List flatten(StyleNode node) {
        if (node instanceof NotificationCondition) {
            return GeofenceTransitions.listOf(node);
        }
        if (node instanceof AllOfNode) {
            Iterable children = ((AllOfNode) node).children;
            ArrayList flattened = new ArrayList();
            for (Object element : children) {
                StyleNode child = (StyleNode) element;
                CollectionOps.addAll(flattened, PlandoNotificationListener.flatten(child));
            }
            return flattened;
        }
        if (node instanceof AnyOfNode) {
            Iterable children2 = ((AnyOfNode) node).children;
            ArrayList flattened2 = new ArrayList();
            for (Object element2 : children2) {
                StyleNode child2 = (StyleNode) element2;
                CollectionOps.addAll(flattened2, PlandoNotificationListener.flatten(child2));
            }
            return flattened2;
        }
        if (node instanceof NotNode) {
            return PlandoNotificationListener.flatten(((NotNode) node).child);
        }
        if (node instanceof ContainsNode) {
            return PlandoNotificationListener.flatten(((ContainsNode) node).child);
        }
        if (node instanceof MatchNode) {
            return PlandoNotificationListener.flatten(((MatchNode) node).child);
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        Log.d("NotificationListener", "onListenerConnected");
        instance = this;
        connectedState.setValue(Boolean.TRUE);
        // The match list is built before the collector starts, so it reflects the current plans
        // right away.
        refreshActiveNotifications();
        BuildersKt.launch(scope, null, null, new ContinuationDispatch(new MergedFlow(PlanRepository.plansFlow, new ConnectedSync(this, null, (byte) 9), (byte) 1), null, (byte) 11), 3);
    }

    @Override
    public void onListenerDisconnected() {
        // The scope is cancelled first, which ends the plan collector and any queued notification
        // work for this instance.
        StateFlowFactory.cancel(scope, null);
        instance = null;
        connectedState.setValue(Boolean.FALSE);
        super.onListenerDisconnected();
        try {
            // A failed rebind is only logged, so disconnect handling always finishes.
            requestRebind(new ComponentName(this, PlandoNotificationListener.class));
        } catch (Exception e) {
            Log.w("NotificationListener", "requestRebind failed", e);
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        handleNotification(sbn, true);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        handleNotification(sbn, false);
    }

    /**
     * Posted and removed notifications share this path and differ only in the posted flag.
     * Notifications without a package or key are dropped. Text extraction runs on the calling
     * thread, and only the coroutine work is moved onto the single-worker dispatcher.
     */
    public final void handleNotification(StatusBarNotification sbn, boolean posted) {
        String packageName = sbn.getPackageName();
        if (packageName == null) return;
        String key = sbn.getKey();
        if (key == null) return;
        
        Notification notification = sbn.getNotification();
        String channelId = notification != null ? notification.getChannelId() : null;
        String title = extractText(sbn, titleKeys);
        String text = extractText(sbn, textKeys);
        Notification current = sbn.getNotification();
        int flags = current != null ? current.flags : 0;
        // The two flag masks are tested independently, and a missing Notification gives flags 0,
        // so both booleans are false.
        boolean isGroupSummary = (flags & 512) != 0;
        boolean isOngoing = (flags & 66) != 0;
        
        BuildersKt.launch(scope, dispatcher, null, new PostNotificationBlock(this, packageName, posted, channelId, title, text, isGroupSummary, isOngoing, key, null), 2);
    }

    /**
     * For each plan, this gathers its non-null step conditions, flattens them to
     * NotificationCondition leaves and pairs each leaf with the plan id. Example: a plan P with
     * steps [AnyOf[NC a, NC b], no condition] gives [Match(a,P), Match(b,P)]. The set of all
     * condition ids is then passed to NotificationCacheTrim.
     */
    public final void refreshActiveNotifications() {
        Iterable plans = (Iterable) PlanRepository.plansFlow.getValue();
        ArrayList active = new ArrayList();
        for (Object element : plans) {
            Plan rule = (Plan) element;
            ArrayList conditions = new ArrayList();
            for (Object stepElement : rule.steps) {
                Line it = (Line) stepElement;
                StyleNode node = it.condition;
                if (node != null) {
                    conditions.add(node);
                }
            }
            ArrayList flattened = new ArrayList();
            for (Object conditionElement : conditions) {
                StyleNode condition = (StyleNode) conditionElement;
                CollectionOps.addAll(flattened, PlandoNotificationListener.flatten(condition));
            }
            // Presized from the flattened list, so adding the matches does not grow the array.
            ArrayList matches = new ArrayList(CollectionUtils2.collectionSizeOrDefault(flattened, 10));
            for (Object item : flattened) {
                NotificationCondition notificationCondition = (NotificationCondition) item;
                matches.add(new NotificationMatch(notificationCondition, rule.planId));
            }
            CollectionOps.addAll(active, matches);
        }
        this.activeNotifications = active;
        HashSet visibleConditionIds = new HashSet();
        for (Object item : active) {
            NotificationMatch match = (NotificationMatch) item;
            visibleConditionIds.add(match.condition.conditionId);
        }
        BuildersKt.launch(scope, dispatcher, null, new NotificationCacheTrim(this, visibleConditionIds, null), 2);
    }

    /**
     * Returns "" when there is no Notification or extras. A CharSequence value is taken as text,
     * and an array has its non-null elements joined with newlines. A key whose read throws is
     * skipped, and values of other types add nothing. Duplicates are removed before the final
     * newline join, so a title "Hi" and a big title "Hi" give "Hi".
     */
    public static String extractText(StatusBarNotification sbn, List keys) {
        Notification notification = sbn.getNotification();
        if (notification == null) return "";
        BaseBundle extras = notification.extras;
        if (extras == null) return "";
        
        ArrayList parts = new ArrayList();
        for (Object element : keys) {
            String key = (String) element;
            String string = null;
            try {
                Object val = extras.get(key);
                if (val instanceof CharSequence) {
                    string = val.toString();
                } else if (val instanceof Object[]) {
                    string = CollectionUtils.joinToString(ArraysUtil.filterNotNullToList((Object[]) val), "\n", null, null, new ElementToText((byte) 1), 30);
                }
            } catch (Exception e) {
                // Unreadable extra; skip it.
            }
            if (string != null) {
                parts.add(string);
            }
        }
        return CollectionUtils.joinToString(CollectionUtils.toList(CollectionUtils.distinct((List) parts)), "\n", null, null, null, 62);
    }

}
