/*
 * Runs one of many small UI actions through a single callback type, chosen by the opcode byte and
 * applied to three captured values. Each constructor stores the same four fields but takes its
 * arguments in a different order; two of them type the Context as the second value. invoke copies
 * the fields into locals, casts them to the types the chosen case expects, runs that case's work,
 * and usually finishes by running a passed-in callback. Cases that start coroutines hand a block
 * to Flows.launchJob on a captured scope and return without waiting for it.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

// One callback type shared by many call sites; opcode picks the action run on the captured values.
public final class ActionTask2 implements ActionCallback {
    /**
     * Chooses the switch branch in invoke; any value without a case runs the WebView branch.
     */
    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General form: the values are stored in the order given, and their meaning depends on the
     * opcode.
     */
    public ActionTask2(Object first, Object second, Object third, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used where the action needs a Context in second and a follow-up callback in third, as cases
     * 5 and 8 read them.
     */
    public ActionTask2(Context second, Object first, ActionCallback third, byte opcode) {
        this.opcode = opcode;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Same layout as the previous constructor with the first two parameters swapped; Context still
     * lands in second.
     */
    public ActionTask2(Object first, Object third, Context second, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Every opcode returns the value read into unit, 3 returns TRUE (those returning a computed object moved to
     * LibraryActionTask). Any opcode not listed, including negative ones, falls to the default WebView
     * branch.
     */
    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        byte opcode = this.opcode;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object firstArg = this.first;
        // A value stored under a type that its case does not expect fails with ClassCastException
        // at that case's casts.
        switch (opcode) {
            case 3:
                // The first commit's SheetController is material3's SheetState, mr0 the CoroutineScope;
                // swipeState.anchors.hasAnchor(Expanded) is SheetState's public hasExpandedState.
                SheetState vm = (SheetState) firstArg;
                CoroutineScope scope = (CoroutineScope) secondArg;
                SheetState actions = (SheetState) thirdArg;
                // The expand block is launched only when the sheet has an expanded state, so a
                // sheet without one stays as it is.
                if (vm.getHasExpandedState()) {
                    // The first commit's SuspendBlock kind 6 here is the sheet's expand coroutine (the build's
                    // SuspendBlock kind 6 is another class): the launched block calls SheetState.expand.
                    Flows.launchJob(scope, null, null, (kotlin.jvm.functions.Function2) (launched, continuation) -> actions.expand((kotlin.coroutines.Continuation) continuation), 3);
                }
                // TRUE is returned whether or not the expansion was launched.
                return Boolean.TRUE;
            case 4:
                qp1 block2 = (qp1) firstArg;
                MessengerInfo messengerInfo = (MessengerInfo) secondArg;
                String tag = (String) thirdArg;
                // Only the key of the messenger info reaches the callback, followed by the tag.
                block2.invoke(messengerInfo.key, tag);
                return unit;
            case 5:
                Context context2 = (Context) secondArg;
                ItemRef clipData = (ItemRef) firstArg;
                ActionCallback actContinuation = (ActionCallback) thirdArg;
                ItemActions.open(context2, clipData);
                // The continuation runs after ItemActions.open has returned.
                actContinuation.run();
                return unit;
            case 7:
                ActionCallback clearLabel = (ActionCallback) firstArg;
                Transformer onLabelChange = (Transformer) secondArg;
                MutableState2 label = (MutableState2) thirdArg;
                // A label that is blank, or only whitespace, counts as empty and clears instead of
                // renaming; for "  Work " the callback receives "Work".
                if (StringUtils.isBlank((String) label.getValue())) {
                    clearLabel.run();
                } else {
                    onLabelChange.map(StringUtils.trim((String) label.getValue()).toString());
                }
                return unit;
            case 8:
                Context context3 = (Context) secondArg;
                MediaController controller = (MediaController) firstArg;
                ActionCallback actContinuation2 = (ActionCallback) thirdArg;
                if (controller != null) {
                    String packageName = controller.getPackageName();
                    // Calling getClass on a null package name or context throws
                    // NullPointerException before any intent is sent.
                    packageName.getClass();
                    context3.getClass();
                    PendingIntent pendingIntent = controller.getSessionActivity();
                    boolean sent = false;
                    if (pendingIntent != null) {
                        int i = Build.VERSION.SDK_INT;
                        // Below SDK level 31 the intent is sent without the isActivity check; from
                        // 31 on a non-activity PendingIntent is skipped, so sent stays false and
                        // the app is opened by package name instead.
                        if (i < 31 || pendingIntent.isActivity()) {
                            Bundle opts = null;
                            // Only from SDK level 34 is an options bundle built; below that the
                            // send passes null options.
                            if (i >= 34) {
                                ActivityOptions options = ActivityOptions.makeBasic();
                                options.getClass();
                                opts = ActivityOptionsHelper.configure(options).toBundle();
                            }
                            try {
                                pendingIntent.send(context3, 0, null, null, null, null, opts);
                                sent = true;
                            } catch (Throwable e) {
                                sent = false;
                            }
                        }
                    }
                    if (sent) {
                        Flows.markAppLaunched(packageName);
                    } else {
                        Flows.openApp(context3, packageName);
                    }
                }
                // Runs even when the controller is null and nothing was launched.
                actContinuation2.run();
                return unit;
            case 9:
                // R8's ChatRequest here is the build's Session (the onboarding view model), as in SessionItemLambda (DispatchFunction2 kind 22).
                Session startRunning = (Session) firstArg;
                Transformer setResult = (Transformer) secondArg;
                AnimatedState state3 = (AnimatedState) thirdArg;
                MutableStateFlow autoRunStarted = startRunning.autoRunStarted;
                Boolean bool = Boolean.TRUE;
                autoRunStarted.getClass();
                // The flag is set before startRun is called, so it already reads TRUE while the
                // run begins.
                autoRunStarted.setValue(bool);
                UndispatchedLauncher.startRun(startRunning, setResult, state3);
                return unit;
            case 11:
                ActionCallback clearLabel2 = (ActionCallback) firstArg;
                Transformer onLabelChange2 = (Transformer) secondArg;
                String label2 = (String) thirdArg;
                // The clear runs before the new label is reported.
                clearLabel2.run();
                onLabelChange2.map(label2);
                return unit;
            case 12:
                Plan plan = (Plan) firstArg;
                Context context4 = (Context) secondArg;
                ActionCallback clearLabel3 = (ActionCallback) thirdArg;
                // The plan is removed first; the toast then uses the plan's name, which the plan
                // object still carries.
                PlanRepository.INSTANCE.removePlan(plan);
                CallHomeIconSource.showToast(context4, R.string.plan_removed, plan.name);
                clearLabel3.run();
                return unit;
            case 13:
                String currentTextLabel = (String) firstArg;
                Transformer onTextChangedLabel = (Transformer) secondArg;
                MutableState2 textState = (MutableState2) thirdArg;
                String trimmed = StringUtils.trim((String) textState.getValue()).toString();
                // Empty input puts the previous label back into the field; for current "Home", the
                // input " Home " trims to "Home" and fires no callback, while " Office " reports
                // "Office".
                if (trimmed.length() == 0) {
                    textState.setValue(currentTextLabel);
                } else if (!trimmed.equals(currentTextLabel)) {
                    onTextChangedLabel.map(trimmed);
                }
                return unit;
            case 18:
                LinkedHashMap switchEntries = (LinkedHashMap) firstArg;
                Action clearLabel5 = (Action) thirdArg;
                Context context7 = (Context) secondArg;
                // LinkedHashMap iteration follows insertion order, so settings are saved in the
                // order they were added; the Action runs once, after all of them.
                Iterator objCtx = switchEntries.entrySet().iterator();
                while (objCtx.hasNext()) {
                    Map.Entry entry = (Map.Entry) objCtx.next();
                    AiSharingSettings.saveState(context7, (SharingTool) entry.getKey(), (Boolean) entry.getValue());
                }
                clearLabel5.run();
                return unit;
            case 19:
                AppNavigator navigator = (AppNavigator) firstArg;
                Transformer onResult = (Transformer) secondArg;
                Object result2 = thirdArg;
                ((Extensions) navigator).select(0);
                // The third value is forwarded unchanged after index 0 is selected.
                onResult.map(result2);
                return unit;
            case 20:
                Snapshot this_ = (Snapshot) firstArg;
                Holder holder = (Holder) secondArg;
                MutableState2 dialogPromptState = (MutableState2) thirdArg;
                // The prompt state holds the original snapshot before the callback receives it
                // together with a copy from Snapshot.copy.
                dialogPromptState.setValue(this_);
                ((qp1) holder.callback).invoke(this_, Snapshot.copy(this_, null, null, null, null, null, null, null, "", 7));
                return unit;
            case 25:
                CoroutineScope jobScope = (CoroutineScope) firstArg;
                MutableState2 removeTriggerState = (MutableState2) secondArg;
                MutableState2 pendingIntentState = (MutableState2) thirdArg;
                // The trigger flag is set before the block is launched, so the block starts with
                // it already TRUE.
                removeTriggerState.setValue(Boolean.TRUE);
                Flows.launchJob(jobScope, null, null, new TriggerBlock(pendingIntentState, removeTriggerState, null, (byte) 0), 3);
                return unit;
            case 27:
                // The first commit's HostView is the ComposeView, DetachWatcher its attach listener and
                // ComposeFallback (not the build's) its PoolingContainerListener; RangeUtils.listenersOf(view)
                // is poolingcontainer's private holder, reached through its public removePoolingContainerListener.
                android.view.View composeView = (android.view.View) firstArg;
                android.view.View.OnAttachStateChangeListener attachListener = (android.view.View.OnAttachStateChangeListener) secondArg;
                androidx.customview.poolingcontainer.PoolingContainerListener clearFailureCallback = (androidx.customview.poolingcontainer.PoolingContainerListener) thirdArg;
                // Both listeners are removed from the same view, the attach listener first.
                composeView.removeOnAttachStateChangeListener(attachListener);
                androidx.customview.poolingcontainer.PoolingContainer.removePoolingContainerListener(composeView, clearFailureCallback);
                return unit;
            case 28:
                Context context12 = (Context) secondArg;
                GeoPoint geo = (GeoPoint) firstArg;
                ActionCallback clearLabel10 = (ActionCallback) thirdArg;
                if (geo != null) {
                    // For latitude 48.1 and longitude 11.5 this builds "geo:48.1,11.5?z=11".
                    Uri uri3 = Uri.parse("geo:" + geo.latitude + "," + geo.longitude + "?z=11");
                    Intent intent4 = new Intent("android.intent.action.VIEW", uri3);
                    intent4.addFlags(268435456);
                    try {
                        context12.startActivity(intent4);
                    } catch (Throwable e) {
                        // No maps app available; nothing else to do.
                    }
                }
                // Runs whether the geo point was null, the activity started, or starting it
                // failed.
                clearLabel10.run();
                return unit;
            default:
                WebView[] contentView = (WebView[]) firstArg;
                String objLabel = (String) secondArg;
                WebsitePreviewContent website = (WebsitePreviewContent) thirdArg;
                // The array is a mutable holder; only its first slot is read, and a null there
                // skips loading.
                WebView webView = contentView[0];
                if (webView != null) {
                    // A null override falls back to the preview's URL; stopping the current load
                    // first means the new URL replaces any page still loading.
                    String urlToLoad = objLabel == null ? website.url : objLabel;
                    webView.stopLoading();
                    webView.loadUrl(urlToLoad);
                }
                return unit;
        }
    }
}
