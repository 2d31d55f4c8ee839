/*
 * Holds an AppWidgetHostView together with a MutableContextWrapper; both references are set once
 * in the constructor and exposed as public final fields.
 */
package unnamed;

import android.appwidget.AppWidgetHostView;
import android.content.MutableContextWrapper;

public final class WidgetViewHolder {
    public final AppWidgetHostView widgetView;
    public final MutableContextWrapper contextWrapper;

    public WidgetViewHolder(AppWidgetHostView appWidgetHostView, MutableContextWrapper mutableContextWrapper) {
        this.widgetView = appWidgetHostView;
        this.contextWrapper = mutableContextWrapper;
    }
}
