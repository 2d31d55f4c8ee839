/*
 * Hosts app content inside a Compose permission flow. PermissionContent remembers a grant counter,
 * a list of CapabilityCheck requests and two nullable states: the request awaiting a result and
 * the one found denied. It provides a function over the request list and the counter to the
 * content through composition locals. It also shows an alert dialog for the head of the list,
 * whose confirm button can start either of two activity-result launchers. onPermissionResult
 * raises the counter, notifies the application's scheduler and moves a refused request into the
 * denied state, which brings up a second dialog. openAppSettings opens the app's system details
 * page.
 */
package unnamed;
import androidx.compose.runtime.ProvidedValue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.plando.application.PlandoApplication;

import java.util.Iterator;
import java.util.List;

public abstract class PermissionScreen {
    public static final LocalKey LOCAL_REQUEST;
    public static final LocalKey LOCAL_GRANT_COUNT;
    public static final LocalKey LOCAL_SECONDARY_REQUEST;
    public static final LocalKey LOCAL_SECONDARY_COUNT;

    static {
        // Each LocalKey gets a default lambda selected by its byte tag; only the first two keys
        // are provided by PermissionContent.
        DefaultValueLambda requestDefault = new DefaultValueLambda((byte) 17);
        LOCAL_REQUEST = new LocalKey(requestDefault, (byte) 1);
        DefaultValueLambda countDefault = new DefaultValueLambda((byte) 18);
        LOCAL_GRANT_COUNT = new LocalKey(countDefault, (byte) 0);
        DefaultValueLambda secondaryRequestDefault = new DefaultValueLambda((byte) 19);
        LOCAL_SECONDARY_REQUEST = new LocalKey(secondaryRequestDefault, (byte) 1);
        DefaultValueLambda secondaryCountDefault = new DefaultValueLambda((byte) 20);
        LOCAL_SECONDARY_COUNT = new LocalKey(secondaryCountDefault, (byte) 0);
    }

    /** The grant count under the Wi-Fi field's name: it rises after every permission result. */
    public static final LocalKey LocalPermissionRevision = LOCAL_GRANT_COUNT;

    public static final void PermissionContent(ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(1774653846);
        // The body runs when the change flags or the composer require it; otherwise skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composer.consume(ContextLocals.CONTEXT);
            Activity activity = (Activity) composer.consume(ActivityLocals.ACTIVITY);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = composer.consume(LifecycleLocals.OWNER);
            // Compose hands back remembered slots by position, so these rememberedValue reads must
            // keep the same order on every composition; EMPTY marks a slot being filled for the
            // first time.
            Object rememberedCount = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (rememberedCount == empty) {
                rememberedCount = new ClockSource(0);
                composer.updateRememberedValue(rememberedCount);
            }
            ClockSource grantCount = (ClockSource) rememberedCount;
            Object rememberedRequests = composer.rememberedValue();
            if (rememberedRequests == empty) {
                rememberedRequests = new StateList();
                composer.updateRememberedValue(rememberedRequests);
            }
            StateList requests = (StateList) rememberedRequests;
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState2 pendingResult = (MutableState2) rememberedPending;
            Object rememberedDenied = composer.rememberedValue();
            if (rememberedDenied == empty) {
                rememberedDenied = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedDenied);
            }
            MutableState2 deniedRequest = (MutableState2) rememberedDenied;
            // The lifecycle observer lambda is rebuilt whenever the context or lifecycle owner
            // changes, and the disposable effect is keyed on the owner.
            boolean lifecycleChanged = composer.changed(context) | composer.changed(lifecycleOwner);
            Object rememberedObserver = composer.rememberedValue();
            if (lifecycleChanged || rememberedObserver == empty) {
                rememberedObserver = new DispatchLambda(lifecycleOwner, context, grantCount, (byte) 8);
                composer.updateRememberedValue(rememberedObserver);
            }
            Effects.disposableEffect(lifecycleOwner, (ValueMapper) rememberedObserver, composer);
            PermissionContract contract = new PermissionContract((byte) 4);
            boolean launcherChanged = composer.changed(context) | composer.changed(activity);
            Object rememberedCallback = composer.rememberedValue();
            if (launcherChanged || rememberedCallback == empty) {
                // Both launchers' result callbacks capture the same context, activity, counter and
                // two states, so a result from either one acts on the same shared state.
                PermissionResultLambda callback = new PermissionResultLambda(context, activity, grantCount, pendingResult, deniedRequest, (byte) 0);
                composer.updateRememberedValue(callback);
                rememberedCallback = callback;
            }
            ResultLauncher launcher = Launchers.rememberLauncher(contract, (ValueMapper) rememberedCallback, composer, 0);
            PermissionContract secondaryContract = new PermissionContract((byte) 5);
            boolean secondaryChanged = composer.changed(context) | composer.changed(activity);
            Object rememberedSecondaryCallback = composer.rememberedValue();
            if (secondaryChanged || rememberedSecondaryCallback == empty) {
                PermissionResultLambda callback = new PermissionResultLambda(context, activity, grantCount, pendingResult, deniedRequest, (byte) 1);
                composer.updateRememberedValue(callback);
                rememberedSecondaryCallback = callback;
            }
            ResultLauncher secondaryLauncher = Launchers.rememberLauncher(secondaryContract, (ValueMapper) rememberedSecondaryCallback, composer, 0);
            Object rememberedRequest = composer.rememberedValue();
            if (rememberedRequest == empty) {
                rememberedRequest = new StateListLambda(requests, (byte) 17);
                composer.updateRememberedValue(rememberedRequest);
            }
            ProvidedValue[] values = new ProvidedValue[2];
            ValueMapper request = (ValueMapper) rememberedRequest;
            values[0] = PermissionScreen.LOCAL_REQUEST.provides(request);
            // The count is read during composition and provided as a plain Integer next to the
            // request function.
            Integer count = grantCount.get();
            values[1] = LOCAL_GRANT_COUNT.provides(count);
            LocalProviders.provide(values, ComposableLambdas.remember(-403724714, new PermissionContentLambda(content, (byte) 1), composer), composer, 48);
            // Only the head of the request list gets a dialog; the two replace groups use distinct
            // keys, which keeps the dialog branch's slots apart from the empty branch.
            CapabilityCheck current = (CapabilityCheck) CollectionUtils.firstOrNull(requests);
            if (current == null) {
                composer.startReplaceGroup(1966419211);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1966419212);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissLambda(requests, (byte) 7);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Action onDismiss = (Action) rememberedDismiss;
                // The confirm button receives everything needed to start a request: the check,
                // both launchers, the pending state, the counter, the list and the context.
                ComposableContent confirmButton = ComposableLambdas.remember(1673796839, new ConfirmButtonLambda(current, launcher, secondaryLauncher, pendingResult, grantCount, requests, context), composer);
                ComposableContent dismissButton = ComposableLambdas.remember(-294008087, new DismissButtonLambda(requests, (byte) 15), composer);
                ComposableContent title = ComposableLambdas.remember(2033154283, new CapabilityContentLambda(current, (byte) 1), composer);
                ComposableContent text = ComposableLambdas.remember(-1098231828, new ContentLambda6(current, context, (byte) 18), composer);
                Dialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, null, title, text, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            }
            // A non-null denied check shows a second dialog, whose actions are built on
            // deniedRequest and whose title and text come from the denied check.
            CapabilityCheck denied = (CapabilityCheck) deniedRequest.getValue();
            if (denied == null) {
                composer.startReplaceGroup(1968624303);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1968624304);
                Object rememberedReset = composer.rememberedValue();
                if (rememberedReset == empty) {
                    rememberedReset = new StateResetLambda(deniedRequest, (byte) 24);
                    composer.updateRememberedValue(rememberedReset);
                }
                Dialogs.alertDialog((Action) rememberedReset, ComposableLambdas.remember(-995930658, new ContentLambda6(context, deniedRequest, (byte) 19), composer), null,
                        ComposableLambdas.remember(2024112992, new StateButtonLambda(deniedRequest, (byte) 6), composer), null, ComposableLambdas.remember(749189346, new CapabilityContentLambda(denied, (byte) 2), composer),
                        ComposableLambdas.remember(-2035756125, new CapabilityContentLambda(denied, (byte) 3), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the body read state; the stored lambda lets Compose call
        // PermissionContent again with the same content and flags when that state changes.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PermissionContentLambda(content, changed, (byte) 2);
        }
    }

    public static final void onPermissionResult(Context context, Activity activity, ClockSource grantCount, MutableState2 pendingResult, MutableState2 deniedRequest) {
        // The counter is raised on every result, granted or not, before any other step.
        grantCount.writeToSettings(grantCount.get() + 1);
        Context applicationContext = context.getApplicationContext();
        PlandoApplication application;
        // Only when the application context is the app's own Application subclass does its
        // condition scheduler hear of the change; any other context skips this step.
        if (applicationContext instanceof PlandoApplication) {
            application = (PlandoApplication) applicationContext;
        } else {
            application = null;
        }
        if (application != null) {
            application.getConditionScheduler().onPermissionsChanged();
        }
        PermissionRequest pending = (PermissionRequest) pendingResult.getValue();
        if (pending != null) {
            List permissions = pending.permissions;
            CapabilityCheck check = pending.check;
            // Because pendingResult is cleared first, a later result finds no pending request and
            // only raises the counter.
            pendingResult.setValue(null);
            // Nothing is marked denied when the check now passes, when no activity is available
            // for the rationale query, or when the request named no permissions.
            if (!check.isGranted(context) && activity != null && !permissions.isEmpty()) {
                if (!permissions.isEmpty()) {
                    // Only when no permission may show a rationale any more is the request treated as denied.
                    Iterator iterator = permissions.iterator();
                    // Example: for [A, B] where neither permission may show a rationale, the loop
                    // runs out and the check becomes the denied request; if B may show one, the
                    // method returns without marking anything.
                    do {
                        if (!iterator.hasNext()) {
                            deniedRequest.setValue(check);
                            return;
                        }
                    } while (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) iterator.next()));
                    return;
                }
                deniedRequest.setValue(check);
                return;
            }
        }
    }

    public static final void openAppSettings(Context context) {
        try {
            // The package URI points the system's application-details screen at this app.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            intent.addFlags(268435456);
            // Any failure to start the screen, such as no activity handling the intent, is
            // swallowed, and the call then does nothing.
            context.startActivity(intent);
        } catch (Throwable e) {}
    }
}
