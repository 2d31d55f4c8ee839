package unnamed;
import kotlin.Unit;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import android.view.View;

/**
 * Action that bundles the sun card's save (variant 0), a payload dispatch that hides its view (1) and a
 * sheet state's creation (4); variant 2 is SessionSwitchTask and 3 OnboardingSkip. Each constructor fixes
 * variant and fills the shared Object fields, and run() casts them back.
 */
public final class SwitchTask implements Action {
   // Selects which of the bundled actions run() performs
   public final byte variant;
   public final Object target;
   public final Object source;
   public final Object state;
   public final boolean flag;
   public final Object extra;

   public SwitchTask(boolean flag, Action first, Action second, SheetValue config, ValueMapper callback) {
      this.variant = 4;
      this.flag = flag;
      this.source = first;
      this.state = second;
      this.extra = config;
      this.target = callback;
   }

   public SwitchTask(boolean flag, View view, ActionDispatcher2 dispatcher, Payload payload, MutableState2 visible) {
      this.variant = 1;
      this.flag = flag;
      this.target = view;
      this.source = dispatcher;
      this.extra = payload;
      this.state = visible;
   }

   /** The sun card's save as ConditionCards.SunCondition holds its states (v03: the same MutableState objects). */
   public SwitchTask(ValueMapper callback, Arguments arguments, boolean flag, v03 value, v03 count) {
      this(callback, arguments, flag, (MutableState2) value, (MutableState2) count);
   }

   public SwitchTask(ValueMapper callback, Arguments arguments, boolean flag, MutableState2 value, MutableState2 count) {
      this.variant = 0;
      this.target = callback;
      this.source = arguments;
      this.flag = flag;
      this.state = value;
      this.extra = count;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      switch (this.variant) {
         case 0: {
            ValueMapper callback = (ValueMapper) this.target;
            Arguments arguments = (Arguments) this.source;
            ObservableValue value = (MutableState2) this.state;
            ObservableValue count = (MutableState2) this.extra;
            // The count is used only when flag is set; otherwise 0 is passed in its place.
            callback.map(Arguments.fromArgs$default(arguments, null, (Value) value.getValue(), this.flag ? ((Number) count.getValue()).intValue() : 0, 45));
            return result;
         }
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
            dispatcher.map(payload.id);
            return result;
         }
         // Variant 4 runs neither first nor second; it returns a new sheet state built from
         // them (material3's rememberSheetState: the thresholds, the initial value and the
         // change check).
         default: {
            Action first = (Action) this.source;
            Action second = (Action) this.state;
            SheetValue config = (SheetValue) this.extra;
            ValueMapper callback = (ValueMapper) this.target;
            return new SheetState(this.flag, first, second, config, callback, false);
         }
      }
   }
}
