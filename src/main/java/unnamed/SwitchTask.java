package unnamed;
import kotlin.Unit;

/**
 * The sun card's save (variant 0; the Action's other four behaviours went to SessionSwitchTask). The
 * constructor fixes variant and fills the shared Object fields, and run() casts them back.
 */
public final class SwitchTask implements Action {
   // Selects which of the bundled actions run() performs
   public final byte variant;
   public final Object target;
   public final Object source;
   public final Object state;
   public final boolean flag;
   public final Object extra;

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
         default:
            return result;
      }
   }
}
