package unnamed;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.foundation.layout.ColumnScope;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The widget picker surface's content (WidgetPickerContent): the list of the entries, one WidgetListItem
 * each (WidgetPickerKt.WidgetPickerList). The states are the picker's: the error message, the set-up
 * widget's label and whether it is added.
 */
public final class WidgetPickerRow implements Function2 {
    public final List entries;
    public final ColumnScope columnScope;
    public final AppWidgetHost host;
    public final ClockSource widgetIdStore;
    public final ValueState errorMessage;
    public final Context context;
    public final AppWidgetManager manager;
    public final ValueState label;
    public final PackageManager packageManager;
    public final ValueState added;
    public final ResultCallback configureLauncher;
    public final ResultCallback bindLauncher;
    public final List providers;

    public WidgetPickerRow(List entries, ColumnScope columnScope, AppWidgetHost host, ClockSource widgetIdStore,
            ValueState errorMessage, Context context, AppWidgetManager manager, ValueState label,
            PackageManager packageManager, ValueState added, ResultCallback configureLauncher,
            ResultCallback bindLauncher, List providers) {
        this.entries = entries;
        this.columnScope = columnScope;
        this.host = host;
        this.widgetIdStore = widgetIdStore;
        this.errorMessage = errorMessage;
        this.context = context;
        this.manager = manager;
        this.label = label;
        this.packageManager = packageManager;
        this.added = added;
        this.configureLauncher = configureLauncher;
        this.bindLauncher = bindLauncher;
        this.providers = providers;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        WidgetPickerListKt.WidgetPickerList(entries, ComposeScope.of(columnScope), host, widgetIdStore,
                (MutableState2) errorMessage, context, manager, (MutableState2) label, packageManager,
                (MutableState2) added, configureLauncher, bindLauncher, (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
