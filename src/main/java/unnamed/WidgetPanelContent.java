/*
 * Fills a lazy list with one entry per widget id. map takes a LazyListScope, builds a key binder
 * and an index function over widgetIds, and passes both with a WidgetListItem to scope.items. The
 * twelve constructor values are stored as given. Every one except widgetIds goes to each
 * WidgetListItem together with the list, so the host, managers, states and callbacks reach every
 * row.
 */
package unnamed;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;
import kotlin.Unit;

public final class WidgetPanelContent implements ValueMapper {
    public final List widgetIds;
    public final ComposeScope widgetUpdater;
    public final AppWidgetHost appWidgetHost;
    public final ClockSource widgetNavigator;
    public final MutableState2 widgetRepository;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final MutableState2 widgetSettings;
    public final PackageManager packageManager;
    public final MutableState2 widgetPreferences;
    public final ResultCallback widgetScope;
    public final ResultCallback widgetDispatcher;

    public WidgetPanelContent(List widgetIds, ComposeScope widgetUpdater, AppWidgetHost appWidgetHost, ClockSource widgetNavigator, MutableState2 widgetRepository, Context context, AppWidgetManager appWidgetManager, MutableState2 widgetSettings, PackageManager packageManager, MutableState2 widgetPreferences, ResultCallback widgetScope, ResultCallback widgetDispatcher) {
        this.widgetIds = widgetIds;
        this.widgetUpdater = widgetUpdater;
        this.appWidgetHost = appWidgetHost;
        this.widgetNavigator = widgetNavigator;
        this.widgetRepository = widgetRepository;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.widgetSettings = widgetSettings;
        this.packageManager = packageManager;
        this.widgetPreferences = widgetPreferences;
        this.widgetScope = widgetScope;
        this.widgetDispatcher = widgetDispatcher;
    }

    @Override
    public final Object map(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        // A null scope throws NullPointerException here.
        scope.getClass();
        ItemKeyFactory itemKeyFactory = new ItemKeyFactory((byte) 25);
        List list = this.widgetIds;
        // size is read once, so the count passed to items reflects the list at this call.
        int size = list.size();
        ItemBinder itemBinder = new ItemBinder(itemKeyFactory, list, (byte) 25);
        ListIndexFunction itemFactory = new ListIndexFunction(list, (byte) 15);
        WidgetListItem widgetListItem = new WidgetListItem(list, this.widgetUpdater, this.appWidgetHost, this.widgetNavigator, this.widgetRepository, this.context, this.appWidgetManager, this.widgetSettings, this.packageManager, this.widgetPreferences, this.widgetScope, this.widgetDispatcher);
        // The item count, ItemBinder and ListIndexFunction all read the same list, so the
        // positions line up. WidgetListItem is passed inside a ComposableHost.
        scope.items(size, itemBinder, itemFactory, new ComposableHost(802480018, true, widgetListItem));
        // Always returns Unit.INSTANCE, whatever the scope.
        return Unit.INSTANCE;
    }
}
