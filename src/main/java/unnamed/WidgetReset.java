/*
 * Action that releases a widget id and clears related UI state. It reads the current id, deletes
 * it from the AppWidgetHost unless it is -1, stores -1 back, empties textState, sets visibleState
 * to false and finally runs onReset. Both variants perform identical steps.
 */
package unnamed;
import kotlin.Unit;

import android.appwidget.AppWidgetHost;

public final class WidgetReset implements Action {
   public final byte variant;
   public final Action onReset;
   public final ClockSource widgetIdSource;
   public final AppWidgetHost host;
   public final MutableState2 textState;
   public final MutableState2 visibleState;

   public WidgetReset(Action onReset, ClockSource widgetIdSource, ComposeScope scope, AppWidgetHost host, MutableState2 textState, MutableState2 visibleState, byte variant) {
      this.variant = variant;
      this.onReset = onReset;
      this.widgetIdSource = widgetIdSource;
      this.host = host;
      this.textState = textState;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      int widgetId;
      switch (this.variant) {
         case 0:
            widgetId = this.widgetIdSource.getWidgetId();
            // -1 means no id is held, so nothing is deleted; e.g. id 7 is deleted and the source
            // then holds -1, so a second run skips deletion.
            if (widgetId != -1) {
               try {
                  this.host.deleteAppWidgetId(widgetId);
               } catch (Throwable ignored) {
                  // failures while releasing the widget id are ignored
               }
            }

            // Runs even if deletion threw, because the catch swallows the failure, so the source
            // is cleared to -1 either way.
            this.widgetIdSource.setWidgetId(-1);
            this.textState.setValue("");
            this.visibleState.setValue(Boolean.FALSE);
            // Runs last, so onReset sees -1, an empty text and a false visible state.
            this.onReset.run();
            return result;
         default:
            widgetId = this.widgetIdSource.getWidgetId();
            if (widgetId != -1) {
               try {
                  this.host.deleteAppWidgetId(widgetId);
               } catch (Throwable ignored) {
                  // failures while releasing the widget id are ignored
               }
            }

            this.widgetIdSource.setWidgetId(-1);
            this.textState.setValue("");
            this.visibleState.setValue(Boolean.FALSE);
            this.onReset.run();
            return result;
      }
   }
}
