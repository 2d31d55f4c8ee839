/*
 * Zero-argument action that applies one fixed write to a MutableState, chosen by the action byte.
 * Values 0, 4, 5 and 6 store false; 1, 3 and 7 store true; 2 flips the stored Boolean; 9 and 10
 * store DateField.Day and DateField.Start; any other value stores DateField.End. Case 8 writes
 * nothing and returns the state's value cast to LayoutCoordinates, and every other case returns
 * Unit.
 */
package unnamed;
import kotlin.Unit;

public final class StateAction2 implements Action {

   public final byte action;
   public final MutableState state;

   public StateAction2(MutableState mutableState, byte action) {
      this.action = action;
      this.state = mutableState;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      switch (this.action) {
         case 0:
            state.setValue(Boolean.FALSE);
            return unit;
         case 1:
            state.setValue(Boolean.TRUE);
            return unit;
         case 2:
            // Invert
            state.setValue(!(boolean) state.getValue());
            return unit;
         case 3:
            state.setValue(Boolean.TRUE);
            return unit;
         case 4:
            state.setValue(Boolean.FALSE);
            return unit;
         case 5:
            state.setValue(Boolean.FALSE);
            return unit;
         case 6:
            state.setValue(Boolean.FALSE);
            return unit;
         case 7:
            state.setValue(Boolean.TRUE);
            return unit;
         case 8:
            return (LayoutCoordinates) state.getValue();
         case 9:
            state.setValue(DateField.Day);
            return unit;
         case 10:
            state.setValue(DateField.Start);
            return unit;
         default:
            state.setValue(DateField.End);
            return unit;
      }
   }
}
