/*
 * Runs the add-widget flow. It first releases any widget id left in the store, then allocates a
 * new id from the host and tries to bind it to the chosen provider. If the bind is allowed at
 * once, it hands off to WidgetPickerKt.configureWidget; otherwise it launches the system
 * bind-consent intent through bindConsentLauncher. Each failing step (allocate, bind or launch) is
 * caught as a kotlin Result Failure, logged, and turned into the widget_add_failed message in
 * errorMessage. The id store holds the one id in flight, and -1 means none.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.Unit;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.sepamo.app.R;

public final class AddWidgetTask implements Action {
    public final ProviderItem widgetInfo;
    public final ClockSource widgetIdStore;
    public final AppWidgetHost appWidgetHost;
    public final MutableState2 errorMessage;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final PackageManager packageManager;
    public final MutableState2 loadingState;
    public final MutableState2 resultState;
    public final ResultCallback configureLauncher;
    public final ResultCallback bindConsentLauncher;

    public AddWidgetTask(ProviderItem widgetInfo, ComposeScope coroutineScope, ClockSource widgetIdStore,
                         AppWidgetHost appWidgetHost, MutableState2 errorMessage, Context context,
                         AppWidgetManager appWidgetManager, PackageManager packageManager,
                         MutableState2 loadingState, MutableState2 resultState,
                         ResultCallback configureLauncher, ResultCallback bindConsentLauncher) {
        this.widgetInfo = widgetInfo;
        this.widgetIdStore = widgetIdStore;
        this.appWidgetHost = appWidgetHost;
        this.errorMessage = errorMessage;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.packageManager = packageManager;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.configureLauncher = configureLauncher;
        this.bindConsentLauncher = bindConsentLauncher;
    }

    @Override
    public final Object invoke() {
        AppWidgetManager appWidgetManager = this.appWidgetManager;
        ResultCallback launcher = this.bindConsentLauncher;
        ClockSource idStore = this.widgetIdStore;
        int previousId = idStore.getWidgetId();
        // -1 marks that no id is held. A leftover id from an earlier attempt is deleted from the
        // host, and a failure there is ignored because the store is set back to -1 right after
        // either way.
        if (previousId != -1) {
            try {
                this.appWidgetHost.deleteAppWidgetId(previousId);
            } catch (Throwable ignored) {}
        }
        idStore.setWidgetId(-1);
        // Clears the old error before the new attempt, so a stale message is not shown while it
        // runs.
        this.errorMessage.setValue(null);
        Object result;
        try {
            // result holds either the boxed int id or a Failure, like a kotlin Result;
            // exceptionOrNull then separates the two cases.
            result = this.appWidgetHost.allocateAppWidgetId();
        } catch (Throwable allocateFailure) {
            result = new Failure(allocateFailure);
        }
        Throwable throwable = ResultUtils.exceptionOrNull(result);
        Unit unit = Unit.INSTANCE;
        String string = null;
        if (throwable == null) {
            int allocatedId = ((Number) result).intValue();
            // The id is stored before binding so that configureWidget and resetWidgetSelection,
            // which both take the store, see the same id.
            idStore.setWidgetId(allocatedId);
            ProviderItem info = this.widgetInfo;
            ComponentName componentName = new ComponentName(info.packageName, info.className);
            Object bindResult;
            try {
                bindResult = appWidgetManager.bindAppWidgetIdIfAllowed(allocatedId, componentName);
            } catch (Throwable bindFailure) {
                bindResult = new Failure(bindFailure);
            }
            Throwable bindError = ResultUtils.exceptionOrNull(bindResult);
            if (bindError == null) {
                // true means the platform let this app bind with no prompt; false means user
                // consent is needed, which the intent below asks for.
                if ((Boolean) bindResult) {
                    WidgetPickerKt.configureWidget(appWidgetManager, this.context, this.packageManager,
                            this.loadingState, this.resultState, this.errorMessage,
                            this.appWidgetHost, this.widgetIdStore, this.configureLauncher, allocatedId);
                    return unit;
                }
                // These strings are the values of AppWidgetManager's bind action, app-widget-id
                // extra and provider extra constants.
                Intent intent = new Intent("android.appwidget.action.APPWIDGET_BIND");
                intent.putExtra("appWidgetId", allocatedId);
                intent.putExtra("appWidgetProvider", componentName);
                Object launchResult;
                try {
                    launcher.launch(intent);
                    launchResult = unit;
                } catch (Throwable launchFailure) {
                    launchResult = new Failure(launchFailure);
                }
                Throwable launchError = ResultUtils.exceptionOrNull(launchResult);
                Context context = this.context;
                // Only a launch failure is handled here. After a successful launch nothing more
                // happens in this method, and the allocated id stays in the store.
                if (launchError != null) {
                    Log.w("WidgetPicker", "widget bind consent could not be shown", launchError);
                    ClockSource store = this.widgetIdStore;
                    string = context.getString(R.string.widget_add_failed);
                    WidgetPickerKt.resetWidgetSelection(this.appWidgetHost, store, this.errorMessage,
                            allocatedId, string);
                }
            } else {
                Log.w("WidgetPicker", "bindAppWidgetIdIfAllowed failed for " + componentName, bindError);
                // A bind exception refreshes the cached provider list, then resetWidgetSelection
                // gets the allocated id and the failure text.
                AppWidgetProviderCache.INSTANCE.refreshProviders();
                ClockSource store = this.widgetIdStore;
                Context context = this.context;
                string = context.getString(R.string.widget_add_failed);
                WidgetPickerKt.resetWidgetSelection(this.appWidgetHost, store, this.errorMessage,
                        allocatedId, string);
            }
        } else {
            // Allocation failed, so there is no id to reset: only the message is set, and the
            // store stays at -1.
            Log.e("WidgetPicker", "allocateAppWidgetId failed", throwable);
            Context context = this.context;
            this.errorMessage.setValue(context.getString(R.string.widget_add_failed));
        }
        return unit;
    }
}
