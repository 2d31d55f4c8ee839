/*
 * Maps an input to a Boolean result according to kind. Kind 0 marks a ToggleHolder as checked,
 * hands target to its listener, invalidates it and returns false. All other kinds read an autofill
 * value; when it is a toggle they set target On or Off and return true, otherwise they return
 * false.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleSwitchCallback implements ValueMapper {

   public final byte kind;
   public final SwitchTarget target;


   public ToggleSwitchCallback(SwitchTarget target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object map(Object input) {
      byte kind = this.kind;
      SwitchState state = SwitchState.Off;
      SwitchState on = SwitchState.On;
      boolean handled = false;
      Boolean none = null;
      SwitchTarget target = this.target;
      Boolean toggle;
      AutofillValue value;
      ToggleHolder holder;
      switch(kind) {
      case 0:
         ((InsetsProvider)input).getClass();
         holder = (ToggleHolder)input;
         holder.checked = true;
         holder.listener.map(target);
         ShieldIconCache.invalidate(holder);
         return Boolean.FALSE;
      case 1:
         value = ((AutofillWrapper)input).value;
         toggle = none;
         if (value.isToggle()) {
            toggle = value.getToggleValue();
         }

         break;
      default:
         value = ((AutofillWrapper)input).value;
         toggle = none;
         if (value.isToggle()) {
            toggle = value.getToggleValue();
         }
      }

      // A true toggle sets On and a false one keeps Off, so a false toggle switches the target off
      // rather than being skipped.
      if (toggle != null) {
         if (toggle.booleanValue()) {
            state = on;
         }

         SwitchStates.setState(target, state);
         handled = true;
      }

      return handled;
   }
}
