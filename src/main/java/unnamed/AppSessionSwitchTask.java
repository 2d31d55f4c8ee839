package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * SessionSwitchTask's variants whose app pieces no file holds, moved out verbatim: 1 (a payload dispatch that
 * hides its view: Payload.value) and 4 (a guarded action: GuardedAction, Config). Nothing in the build builds
 * them; left out of the build.
 */
public final class AppSessionSwitchTask implements Action {
   // Selects which of the bundled actions run() performs
   public final byte variant;
   public final Object target;
   public final Object source;
   public final Object state;
   public final boolean flag;
   public final Object extra;

   public AppSessionSwitchTask(boolean flag, Action first, Action second, Config config, ValueMapper callback) {
      this.variant = 4;
      this.flag = flag;
      this.source = first;
      this.state = second;
      this.extra = config;
      this.target = callback;
   }

   public AppSessionSwitchTask(boolean flag, View view, ActionDispatcher2 dispatcher, Payload payload, MutableState2 visible) {
      this.variant = 1;
      this.flag = flag;
      this.target = view;
      this.source = dispatcher;
      this.extra = payload;
      this.state = visible;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      switch (this.variant) {
         case 1: {
            View view = (View) this.target;
            ActionDispatcher2 dispatcher = (ActionDispatcher2) this.source;
            Payload payload = (Payload) this.extra;
            MutableState2 visible = (MutableState2) this.state;
            // Focus is cleared only when flag is false, and always before the visible state is
            // hidden and the payload is dispatched.
            if (!this.flag) {
               View focused = view.findFocus();
               if (focused != null) {
                  focused.clearFocus();
               }
            }

            visible.setValue(Boolean.FALSE);
            dispatcher.map(payload.value);
            return result;
         }
         // Variant 4 runs neither first nor second; it returns a new GuardedAction built from
         // them.
         default: {
            Action first = (Action) this.source;
            Action second = (Action) this.state;
            Config config = (Config) this.extra;
            ValueMapper callback = (ValueMapper) this.target;
            return new GuardedAction(this.flag, first, second, config, callback);
         }
      }
   }
}
