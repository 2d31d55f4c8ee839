/*
 * Routes each condition broadcast by its action string through a chain of checks; the first match
 * handles it and returns. Most branches need the application context to be a PlandoApplication and
 * do nothing otherwise. Those branches call goAsync and launch a task, handing it the pending
 * result, on a scope built from DispatchersMain.main. Geofence proximity goes to GeofenceRegistry,
 * and a due timer with an in-process entry runs on AlarmScheduler's main handler. Start, end and
 * flip actions set the condition's state through handleConditionEvent.
 */
package com.example.plando.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.example.plando.application.services.places.PlaceTrackingService;

import unnamed.AlarmTimeoutRunnable;
import unnamed.GeofenceRegistry;
import unnamed.CoroutineBuilders;
import unnamed.SuspendLambdaTask;
import unnamed.DispatchersMain;
import unnamed.FreezerIconSource;
import unnamed.ReceiverPassCoroutine;
import unnamed.StateFlowFactory;
import unnamed.StepGraphController;
import unnamed.BroadcastRelease;
import unnamed.TimeoutEntry;
import unnamed.AlarmScheduler;

// Receives the condition broadcasts (activity transitions, boot and
// package replacement, heartbeats, registration retries, geofence
// proximity, clock and timer alarms, condition start / end / flip) and
// hands each one to its handler. Unknown actions are ignored.
public final class ConditionBroadcastReceiver extends BroadcastReceiver {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        PlandoApplication application;
        PlandoApplication app;
        // A null context or intent is ignored, and since goAsync was not called, the broadcast
        // finishes normally.
        if (context == null || intent == null) {
            return;
        }
        boolean isTransitionIntent = FreezerIconSource.areEqual(
                intent.getAction(),
                "com.example.plando.ACTIVITY_TRANSITION"
        );
        PlandoApplication plandoApplication = null;
        if (isTransitionIntent) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext instanceof PlandoApplication) {
                plandoApplication = (PlandoApplication) applicationContext;
            } else {
                plandoApplication = null;
            }
            PlandoApplication transitionApp = plandoApplication;
            if (transitionApp != null) {
                // goAsync keeps the broadcast pending after onReceive returns; the PendingResult
                // is handed to the task, and the broadcast stays open until finish is called on
                // it.
                BroadcastReceiver.PendingResult result = goAsync();
                CoroutineBuilders.launch(
                        StateFlowFactory.scopeOf(
                                DispatchersMain.main
                        ),
                        null,
                        null,
                        new SuspendLambdaTask(result, transitionApp, intent, null, (byte) 9),
                        3
                );
                return;
            }
            return;
        }
        if (FreezerIconSource.areEqual(
                intent.getAction(),
                "android.intent.action.BOOT_COMPLETED"
        ) || FreezerIconSource.areEqual(
                intent.getAction(),
                "android.intent.action.MY_PACKAGE_REPLACED"
        )) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext instanceof PlandoApplication) {
                app = (PlandoApplication) applicationContext;
            } else {
                app = null;
            }
            PlandoApplication bootApp = app;
            if (bootApp != null) {
                BroadcastReceiver.PendingResult result = goAsync();
                // The boot, heartbeat, retry, clock and timer branches build the same
                // ReceiverPassCoroutine and differ only in its trailing tag, 0 through 4 in that
                // order. The transition branch instead uses SuspendLambdaTask and also passes the
                // intent.
                CoroutineBuilders.launch(
                        StateFlowFactory.scopeOf(
                                DispatchersMain.main
                        ),
                        null,
                        null,
                        new ReceiverPassCoroutine(result, bootApp, null, (byte) 0),
                        3
                );
                return;
            }
            return;
        }
        if (FreezerIconSource.areEqual(
                intent.getAction(),
                "com.example.plando.WATCHER_HEARTBEAT"
        )) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext instanceof PlandoApplication) {
                application = (PlandoApplication) applicationContext;
            } else {
                application = null;
            }
            PlandoApplication heartbeatApp = application;
            if (heartbeatApp != null) {
                BroadcastReceiver.PendingResult result = goAsync();
                CoroutineBuilders.launch(
                        StateFlowFactory.scopeOf(
                                DispatchersMain.main
                        ),
                        null,
                        null,
                        new ReceiverPassCoroutine(result, heartbeatApp, null, (byte) 1),
                        3
                );
                return;
            }
            return;
        }
        if (FreezerIconSource.areEqual(
                intent.getAction(),
                "com.example.plando.REGISTRATION_RETRY"
        )) {
            Context applicationContext = context.getApplicationContext();
            PlandoApplication retryApp =
                    applicationContext instanceof PlandoApplication ?
                            (PlandoApplication) applicationContext :
                            null;
            if (retryApp != null) {
                BroadcastReceiver.PendingResult result = goAsync();
                CoroutineBuilders.launch(
                        StateFlowFactory.scopeOf(
                                DispatchersMain.main
                        ),
                        null,
                        null,
                        new ReceiverPassCoroutine(result, retryApp, null, (byte) 2),
                        3
                );
                return;
            }
            return;
        }
        // A pool broadcast is matched here and dropped without any handling.
        if (FreezerIconSource.areEqual(
                intent.getAction(),
                "com.example.plando.GEOFENCE_POOL"
        )) {
            return;
        }
        if (FreezerIconSource.areEqual(
                intent.getAction(),
                "com.example.plando.GEOFENCE_PROXIMITY"
        )) {
            // While PlaceTrackingService.tracking is true, proximity broadcasts are dropped.
            if (PlaceTrackingService.tracking) {
                return;
            }
            Uri data = intent.getData();
            String encoded = null;
            if (data != null) {
                // Only a data URI with the fence scheme checked here is accepted, and its
                // scheme-specific part becomes the encoded fence id given to
                // GeofenceRegistry.fenceIdFrom. Any other URI, or none, drops the broadcast.
                Uri matchedData =
                        FreezerIconSource.areEqual(
                                data.getScheme(),
                                "sepamo-fence"
                        ) ?
                                data :
                                null;
                String str = matchedData == null ?
                        null :
                        matchedData.getSchemeSpecificPart();
                encoded = str == null ? null : str;
            }
            // The entering extra must be present, since the false default of getBooleanExtra would
            // otherwise turn a missing value into an exit.
            if (encoded == null || !intent.hasExtra("entering")) {
                return;
            }
            boolean entering = intent.getBooleanExtra("entering", false);
            // This branch does not call goAsync; instead, a BroadcastRelease built on this
            // receiver is passed to handleProximity as its last argument.
            BroadcastRelease release = new BroadcastRelease(this, (byte) 15);
            GeofenceRegistry.handleProximity(
                    context, GeofenceRegistry.fenceIdFrom(encoded), entering, release
            );
            return;
        }
        if (FreezerIconSource.areEqual(
                intent.getAction(),
                "com.example.plando.CARD_CLOCK"
        )) {
            Context applicationContext = context.getApplicationContext();
            PlandoApplication clockApp =
                    applicationContext instanceof PlandoApplication ?
                            (PlandoApplication) applicationContext :
                            null;
            if (clockApp != null) {
                BroadcastReceiver.PendingResult result = goAsync();
                CoroutineBuilders.launch(
                        StateFlowFactory.scopeOf(
                                DispatchersMain.main
                        ),
                        null,
                        null,
                        new ReceiverPassCoroutine(result, clockApp, null, (byte) 3),
                        3
                );
                return;
            }
            return;
        }
        if (FreezerIconSource.areEqual(
                intent.getAction(),
                "com.example.plando.TIMER_DUE"
        )) {
            AlarmScheduler registry =
                    AlarmScheduler.INSTANCE;
            String timerConditionId = intent.getStringExtra("timerConditionId");
            if (timerConditionId == null) {
                return;
            }
            // A timer condition with an entry in AlarmScheduler.entries runs by posting an
            // AlarmTimeoutRunnable to the handler held in mainHandler. Only when no entry exists
            // under that id does the receiver fall back to the tag 4 task.
            TimeoutEntry foundEntry = (TimeoutEntry) AlarmScheduler.entries
                    .get(timerConditionId);
            if (foundEntry != null) {
                Handler mainLooperHandler =
                        (Handler) AlarmScheduler.mainHandler.getValue();
                mainLooperHandler.post(
                        new AlarmTimeoutRunnable(
                                timerConditionId, foundEntry, (byte) 1
                        )
                );
                return;
            }
            Context applicationContext = context.getApplicationContext();
            PlandoApplication timerApp =
                    applicationContext instanceof PlandoApplication ?
                            (PlandoApplication) applicationContext :
                            null;
            if (timerApp != null) {
                BroadcastReceiver.PendingResult result = goAsync();
                CoroutineBuilders.launch(
                        StateFlowFactory.scopeOf(
                                DispatchersMain.main
                        ),
                        null,
                        null,
                        new ReceiverPassCoroutine(result, timerApp, null, (byte) 4),
                        3
                );
                return;
            }
            return;
        }
        // All the remaining actions need conditionId and planId; if either is missing, the
        // broadcast is dropped before the action is matched.
        String conditionId = intent.getStringExtra("conditionId");
        if (conditionId == null) {
            return;
        }
        String planId = intent.getStringExtra("planId");
        if (planId == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        boolean value = false;
        // The hash narrows the action and equals confirms it. FLIP takes the value extra,
        // defaulting to false; START sets true; END leaves value false, so CONDITION_END sets the
        // condition's state to false.
        switch (action.hashCode()) {
            case -2104494150:
                if (!action.equals(
                        "com.example.plando.CONDITION_FLIP"
                )) {
                    return;
                }
                value = intent.getBooleanExtra("value", false);
                break;
            case -802572651:
                if (action.equals(
                        "com.example.plando.CONDITION_START"
                )) {
                    value = true;
                    break;
                }
                return;
            case 624848846:
                if (action.equals(
                        "com.example.plando.CONDITION_END"
                )) {
                    break;
                }
                return;
            default:
                return;
        }
        // handleConditionEvent reads conditionId, planId and the action from the intent again, so
        // only the computed value is passed in.
        handleConditionEvent(
                intent, value, context
        );
    }

    /**
     * A condition alarm fired (START, END or FLIP; by AlarmManager or the scheduler's in-process
     * task): the leaf takes value, then the scheduler re-arms what follows it.
     */
    public static void handleConditionEvent(Intent intent, boolean value, Context context) {
        String conditionId = intent.getStringExtra("conditionId");
        String planId = intent.getStringExtra("planId");
        String action = intent.getAction();
        // The checks are repeated because this static method can also be called without going
        // through onReceive.
        if (conditionId == null || planId == null || action == null) {
            return;
        }
        // The leaf state is set first, then scheduleCondition receives the action name unchanged.
        // The application context must be a PlandoApplication here, since it is cast directly with
        // no type check.
        StepGraphController.setState(conditionId, planId, value);
        ((PlandoApplication) context.getApplicationContext()).getConditionScheduler()
                .scheduleCondition(conditionId, planId, action);
    }
}
