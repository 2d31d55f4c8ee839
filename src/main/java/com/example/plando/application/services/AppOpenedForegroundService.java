/*
 * Tracks which app is in the foreground while the screen is on, and turns per-rule state on or off
 * as that app changes. onCreate registers a screen on/off receiver and launches a collector that
 * merges the plans flow with a MonitoredRulesUpdate bound to this service. onStartCommand promotes
 * the service to the foreground and, if the screen is interactive, launches a poll coroutine in
 * the same scope. onForegroundChanged and stopPolling share activePackages and monitoredRules and
 * are synchronized on the service, so their updates to that state and their setState calls do not
 * interleave.
 */
package com.example.plando.application.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.example.plando.application.PlandoApplication;
import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AllOfNode;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AnyOfNode;
import unnamed.BuildersKt;
import unnamed.CollectionOps;
import unnamed.CollectionUtils;
import unnamed.ContainsNode;
import unnamed.ContinuationDispatch;
import unnamed.CoroutineContexts;
import unnamed.Dispatchers;
import kotlin.collections.EmptyList;
import unnamed.FragmentStateUtil;
import kotlin.Result.Failure;
import unnamed.GeofenceTransitions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JobFactory;
import unnamed.MatchNode;
import unnamed.MergedFlow;
import unnamed.LinkNode;
import unnamed.NotNode;
import unnamed.NotificationBuilder;
import unnamed.PlanRepository;
import kotlinx.coroutines.Job;
import unnamed.RuleEntry;
import unnamed.ResultUtils;
import unnamed.ScreenStateReceiver;
import unnamed.StateFlowFactory;
import unnamed.StepGraphController;
import unnamed.StyleNode;
import unnamed.MonitoredRulesUpdate;
import kotlin.Unit;
import unnamed.WeatherUiHelpers;

public final class AppOpenedForegroundService extends Service {

    /**
     * Set true only after startForeground succeeded and the intent was not a stop request; cleared
     * in onDestroy. stop() reads it to decide whether to send anything.
     */
    public static volatile boolean running = false;

    /**
     * Points at the live service from onCreate until onDestroy, and is null otherwise.
     */
    public static volatile AppOpenedForegroundService instance;

    /**
     * The scope has its own job, so cancelling it in onDestroy ends both the plan collector and
     * the poll job together.
     */
    public final CoroutineScope scope =
            StateFlowFactory.createScope(CoroutineContexts.plus(Dispatchers.dispatcher, JobFactory.newJob()));

    /**
     * A non-null, active job means polling is running; startPolling relies on this to avoid
     * launching a second loop.
     */
    public Job pollJob;

    public UsageStatsManager usageStats;

    /**
     * Last package passed to onForegroundChanged; startPolling resets it to null.
     */
    public String foregroundPackage;

    /**
     * Only this field deduplicates the scheduler call, and startPolling does not reset it, so
     * returning to the same app after the screen turns off and on does not notify the scheduler
     * again.
     */
    public String lastNotifiedPackage;

    /**
     * Holds the condition ids (LinkNode.id) of rules whose package currently matches the
     * foreground app, in insertion order. Each id here has had setState(..., true) called and is
     * still owed a matching false.
     */
    public final LinkedHashSet activePackages = new LinkedHashSet();
    private static final int NOTIF_ID = 1001;
    private static final String CHANNEL_ID = "app_open_monitor";
    /**
     * Set one minute (60000 ms) before the current time whenever polling starts.
     */
    public long lastPollTime;

    /**
     * Registered in onCreate and unregistered in onDestroy; these two calls must stay paired.
     */
    public final ScreenStateReceiver screenReceiver = new ScreenStateReceiver(this, (byte) 1);

    /**
     * Starts empty, so onForegroundChanged and stopPolling do no rule work until a rule list has
     * been assigned.
     */
    public java.util.List monitoredRules = EmptyList.INSTANCE;

    public AppOpenedForegroundService() {
    }

    public static void start(Context context) {
        // The service is started with startForegroundService, so onStartCommand must reach
        // startForeground on every start, including stop requests.
        context.startForegroundService(new Intent(context, AppOpenedForegroundService.class));
    }

    /** Asks a running service to stop (it still goes foreground first, as a started service must). */
    public static void stop(Context context) {
        // Returning early when the service is not running avoids starting a foreground service
        // only to tear it down again.
        if (!running) return;
        context.startForegroundService(new Intent(context, AppOpenedForegroundService.class)
                .setAction("com.example.plando.action.STOP_APP_OPENED_FGS"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("AppOpenedFGS", "onCreate");
        instance = this;
        Object systemService = getSystemService(USAGE_STATS_SERVICE);
        usageStats = (UsageStatsManager) systemService;
        
        // Register screen state receiver
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);
        
        // Runs in scope for the life of the service and is cancelled along with it in onDestroy.
        BuildersKt.launch(scope, null, null, new ContinuationDispatch(new MergedFlow(PlanRepository.plansFlow, new MonitoredRulesUpdate(this, null), (byte) 1), null, (byte) 11), 3);
    }

    /**
     * Recursively collects LinkNode leaves. AllOf and AnyOf concatenate their children's results
     * in order, while Not, Contains and Match unwrap their single child, so negation is not kept.
     * Any other node yields an empty list. For example, AllOf[Link a, Not(Link b), other] gives
     * [a, b].
     */
    public static List flatten(StyleNode node) {
        if (node instanceof LinkNode) {
            return GeofenceTransitions.listOf(node);
        }
        if (node instanceof AllOfNode) {
            Iterable children = ((AllOfNode) node).children;
            ArrayList flattened = new ArrayList();
            for (Object element : children) {
                StyleNode child = (StyleNode) element;
                CollectionOps.addAll(flattened, AppOpenedForegroundService.flatten(child));
            }
            return flattened;
        }
        if (node instanceof AnyOfNode) {
            Iterable children2 = ((AnyOfNode) node).children;
            ArrayList flattened2 = new ArrayList();
            for (Object element2 : children2) {
                StyleNode child2 = (StyleNode) element2;
                CollectionOps.addAll(flattened2, AppOpenedForegroundService.flatten(child2));
            }
            return flattened2;
        }
        if (node instanceof NotNode) {
            return AppOpenedForegroundService.flatten(((NotNode) node).child);
        }
        if (node instanceof ContainsNode) {
            return AppOpenedForegroundService.flatten(((ContainsNode) node).child);
        }
        if (node instanceof MatchNode) {
            return AppOpenedForegroundService.flatten(((MatchNode) node).child);
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart can deliver a null intent, so the action is read null-safely.
        String action = intent != null ? intent.getAction() : null;
        Log.d("AppOpenedFGS", FragmentStateUtil.buildMixedString("onStartCommand flags=", flags, " startId=", startId, " action=").append(action).toString());
        Object result;
        // Going foreground is tried first for every start, stop requests included. Any throwable
        // is kept as a Failure rather than propagated.
        try {
            WeatherUiHelpers.startForegroundCompat(this, NOTIF_ID, buildNotification(), 1073741824);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Throwable startError = ResultUtils.exceptionOrNull(result);
        if (startError != null) {
            Log.w("AppOpenedFGS", "startForeground failed, stopping", startError);
        }
        // If startForeground failed, this start is stopped and the system is told not to restart
        // the service.
        if (result instanceof Failure) {
            stopSelf(startId);
            return Service.START_NOT_STICKY;
        }
        // The stop path runs only after the foreground promotion above. It removes the
        // notification and stops the service, leaving running to be cleared by onDestroy.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.example.plando.action.STOP_APP_OPENED_FGS")) {
            Log.d("AppOpenedFGS", "stop requested, tearing down");
            stopForeground(1);
            stopSelf(startId);
            return Service.START_NOT_STICKY;
        }
        running = true;
        Object systemService = getSystemService(POWER_SERVICE);
        boolean isScreenOn = ((PowerManager) systemService).isInteractive();
        Log.d("AppOpenedFGS", "screen is ".concat(isScreenOn ? "ON" : "OFF"));
        // The loop is started here only when the screen is on; with the screen off, nothing polls
        // from this call.
        if (isScreenOn) {
            startPolling();
        }
        return Service.START_STICKY;
    }

    public final Notification buildNotification() {
        // The channel is created on every build. Creating a channel whose id already exists is
        // accepted by the platform, so repeated starts do not fail here.
        NotificationChannel chan = new NotificationChannel(CHANNEL_ID, getString(R.string.notif_channel_app_monitor), 2);
        Object systemService = getSystemService(NotificationManager.class);
        ((NotificationManager) systemService).createNotificationChannel(chan);
        NotificationBuilder builder = new NotificationBuilder(this, CHANNEL_ID);
        String string = getString(R.string.app_name);
        builder.title = NotificationBuilder.asText(string);
        String string2 = getString(R.string.notif_monitoring);
        builder.should = NotificationBuilder.asText(string2);
        builder.immutable.icon = R.drawable.ic_notification;
        builder.mutable = true;
        Notification it = builder.build();
        return it;
    }

    public final void startPolling() {
        // Repeated starts (sticky restarts, screen-on events) reuse the running loop instead of
        // doubling it.
        if (pollJob != null && pollJob.isActive()) {
            Log.d("AppOpenedFGS", "startPolling: already active, ignoring");
            return;
        }
        Log.d("AppOpenedFGS", "startPolling: launching poll loop");
        // Clearing foregroundPackage means no package is recorded until the new loop reports one.
        lastPollTime = System.currentTimeMillis() - 60000;
        foregroundPackage = null;
        pollJob = BuildersKt.launch(scope, null, null, new ContinuationDispatch(this, null, (byte) 1), 3);
    }

    /**
     * Cancels the poll job, then turns off every active condition. For each id, the first rule
     * whose LinkNode id matches supplies the ruleName for setState(id, ruleName, false). An id
     * with no matching rule, or a rule with a null ruleName, is dropped without a setState call.
     */
    public final synchronized void stopPolling() {
        Set active = (Set) activePackages;
        Log.d("AppOpenedFGS", "stopPolling: cancelling job, clearing " + active.size() + " active");
        if (pollJob != null) {
            pollJob.cancel(null);
        }
        pollJob = null;
        // The ids are snapshotted before clear() because the loop below walks them after the set
        // is emptied.
        Iterable previouslyActive = CollectionUtils.toList(active);
        active.clear();
        for (Object element : previouslyActive) {
            String pkg = (String) element;
            Iterator iterator = monitoredRules.iterator();
            Object obj;
            while (true) {
                if (iterator.hasNext()) {
                    obj = iterator.next();
                    RuleEntry candidate = (RuleEntry) obj;
                    if (Intrinsics.areEqual(candidate.message.id, pkg)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            RuleEntry ruleEntry = (RuleEntry) obj;
            if (ruleEntry != null) {
                String ruleName = ruleEntry.ruleName;
                if (ruleName != null) {
                    StepGraphController.setState(pkg, ruleName, false);
                }
            }
        }
    }

    /**
     * For each rule, the condition holds when its package equals currentPackage, and setState is
     * called only on a change. Example: rules x→id1 and y→id2 with active {id1}; passing "y"
     * removes id1 (false) and adds id2 (true). Passing null turns off every condition whose
     * package is non-null, and repeating the same package calls setState for nothing.
     */
    public final synchronized void onForegroundChanged(String currentPackage) {
        foregroundPackage = currentPackage;
        for (RuleEntry ruleEntry : (List<RuleEntry>) monitoredRules) {
            LinkNode condition = ruleEntry.message;
            String conditionId = ruleEntry.ruleName;
            boolean nowTrue = Intrinsics.areEqual(condition.packageName, currentPackage);
            boolean wasTrue = activePackages.contains(condition.id);
            if (nowTrue && !wasTrue) {
                activePackages.add(condition.id);
                StepGraphController.setState(condition.id, conditionId, true);
            } else if (!nowTrue && wasTrue) {
                activePackages.remove(condition.id);
                StepGraphController.setState(condition.id, conditionId, false);
            }
        }
        // Foreground app changed: recompute usage-derived conditions, skipping
        // null and repeated values of the same package.
        if (currentPackage != null && !currentPackage.equals(lastNotifiedPackage)) {
            lastNotifiedPackage = currentPackage;
            Object resultUnit;
            try {
                Context appContext = getApplicationContext();
                resultUnit = null;
                // Any other application context skips the scheduler call silently: resultUnit
                // stays null and nothing is logged.
                if (!(appContext instanceof PlandoApplication)) {
                    appContext = null;
                }
                PlandoApplication app = (PlandoApplication) appContext;
                if (app != null) {
                    app.getConditionScheduler().onAppForeground(currentPackage);
                    resultUnit = Unit.INSTANCE;
                }
            } catch (Throwable th) {
                resultUnit = new Failure(th);
            }
            // A scheduler failure is only logged, so the rule state changes made above stand.
            Throwable exceptionOrNull = ResultUtils.exceptionOrNull(resultUnit);
            if (exceptionOrNull != null) {
                Log.w("AppOpenedFGS", "usage recompute on transition failed", exceptionOrNull);
            }
        }
    }

    @Override
    public void onDestroy() {
        Log.d("AppOpenedFGS", "onDestroy");
        // Clearing instance and running first, then stopPolling, sends false for every active
        // condition before the receiver is removed and the scope is cancelled.
        instance = null;
        running = false;
        stopPolling();
        // Unregister screen receiver
        unregisterReceiver(screenReceiver);
        StateFlowFactory.cancel(scope, null);
        super.onDestroy();
    }

}
