/*
 * Builds the widget card's editor and returns the content picker's log icon. showWidget keeps six
 * remembered values across compositions and filters the providers by the search query. It hands
 * one WidgetSetupLambda to two result launchers. The scaffold gets a save action that turns the
 * held id into a WidgetState, and close and back actions wrapped in WidgetReset.
 */
package unnamed;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;

import com.example.plando.application.PlandoApplication;
import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content picker's log card icon, and the widget card's editor: the installed widgets (AppWidgetProviderCache's
 * ProviderItems, searchable by label) in the first commit's widget picker (WidgetPickerContent: a tap binds one, through
 * its configure activity when it has one); Save hands the added widget, at its provider's least size, to onSave; close and back
 * release a widget bound but not saved.
 */
public final class WidgetCards {
    private WidgetCards() {
    }

    public static IconResource logIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.EditNoteKt.getEditNote(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static void showWidget(ComposeScope scope, ConditionRequest request, ValueMapper onSave, ActionCallback onClose, ActionCallback onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(-1250070);
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        AppWidgetHost host = ((PlandoApplication) context.getApplicationContext()).getAppWidgetHost();
        PackageManager packageManager = context.getPackageManager();
        Object empty = ComposerEmpty.EMPTY;
        // Six remembered values are read in a fixed order, each made only when the composer
        // returns EMPTY: 0 a ClockSource holding -1 (no widget id), 1 error null, 2 query "", 3
        // label null, 4 the cached provider list, 5 added false. The casts below rely on this
        // index order.
        Object[] slots = new Object[6];
        for (int i = 0; i < slots.length; i++) {
            Object slot = composer.rememberedValue();
            if (slot == empty) {
                slot = i == 0 ? new ClockSource(-1) : i == 4 ? AppWidgetProviderCache.INSTANCE.getProviders()
                        : MutableState2.mutableStateOf(i == 1 ? null : i == 2 ? "" : i == 3 ? null : Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            slots[i] = slot;
        }
        ClockSource widgetId = (ClockSource) slots[0];
        MutableState2 error = (MutableState2) slots[1];
        MutableState2 query = (MutableState2) slots[2];
        MutableState2 label = (MutableState2) slots[3];
        List providers = (List) slots[4];
        MutableState2 added = (MutableState2) slots[5];
        // Matching ignores case and outer spaces: a query of " Clock " becomes "clock" and keeps a
        // provider labelled "Analog Clock". An empty query keeps every provider, since every
        // string contains "".
        String wanted = ((String) query.getValue()).trim().toLowerCase(java.util.Locale.ROOT);
        ArrayList entries = new ArrayList();
        for (Object item : providers) {
            if (((ProviderItem) item).label.toLowerCase(java.util.Locale.ROOT).contains(wanted)) {
                entries.add(item);
            }
        }
        ComposeScope column = ComposeScope.of(scope);
        // Both launchers report to the same WidgetSetupLambda, so configure and bind results go
        // through one handler over the same state.
        WidgetSetupLambda onResult = new WidgetSetupLambda(context, widgetId, manager, column, packageManager, label, added, error, host);
        ResultCallback configure = ActivityResults.rememberLauncher(new ActivityResultContracts.StartActivityForResult(), onResult, composer, 0);
        ResultCallback bind = ActivityResults.rememberLauncher(new ActivityResultContracts.StartActivityForResult(), onResult, composer, 0);
        // Ready needs the added flag set and a held id other than -1.
        boolean ready = Boolean.TRUE.equals(added.getValue()) && widgetId.widgetId() != -1;
        ActionCallback save = () -> {
            // The id is looked up when Save runs; if the manager no longer knows it, onSave is not
            // called. Pixel sizes become dp by dividing by density and rounding: a minWidth of 250
            // at density 2.75 gives 91.
            AppWidgetProviderInfo info = manager.getAppWidgetInfo(widgetId.widgetId());
            if (info != null) {
                float density = context.getResources().getDisplayMetrics().density;
                onSave.map(new WidgetState(widgetId.widgetId(), info.provider.getPackageName(), info.provider.getClassName(), (String) label.getValue(),
                        Math.round(info.minWidth / density), Math.round(info.minHeight / density)));
            }
            return Unit.INSTANCE;
        };
        // Falls back to ColumnScopeInstance when the wrapped scope is not a ColumnScope, so the
        // cast in the picker call below holds.
        Object body = column.real instanceof androidx.compose.foundation.layout.ColumnScope ? column.real
                : androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // Leaving without Save (close, back) releases the widget id the picker bound (WidgetReset), as a new pick releases the last.
        ConditionScaffold.scaffold(scope, ComposeStringResources.stringResource(R.string.content_widget, composer),
                new WidgetReset(onClose, widgetId, column, host, query, added, (byte) 0),
                ComposeStringResources.formattedStringResource(R.string.for_step, new Object[]{request.name}, composer), ready, null, save,
                onBack == null ? null : new WidgetReset(onBack, widgetId, column, host, query, added, (byte) 1),
                ComposableHost.remember(-1250071, new WidgetPickerContent(error, query, entries, (androidx.compose.foundation.layout.ColumnScope) body, host,
                        widgetId, context, manager, label, packageManager, added, configure, bind, providers), composer), composer, 0, 144);
        ComposerEffect restart = composer.endRestartGroup();
        // When the composer returns a restart scope, its block runs showWidget again with the same
        // arguments and changed with bit 0 set.
        if (restart != null) {
            restart.updateBlock = (Function2) (c, f) -> {
                showWidget(scope, request, onSave, onClose, onBack, Composer.of((androidx.compose.runtime.Composer) c), Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
