/*
 * Invocation wrapper that re-enters one of two content functions with captured arguments. Variant
 * 0 calls AgentViewModelHost with a view model and an action. Any other variant calls
 * PermissionRationaleBody with a capability check and a modifier.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class Invoker2 implements Function2 {
   public final byte variant;
   public final int changedFlags;
   public final byte defaultFlags;
   public final Object first;
   public final Object second;

   public Invoker2(byte variant, int changedFlags, int defaultFlags, Object first, Object second) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.changedFlags = changedFlags;
      // Stored narrowed to a byte, so only the low eight bits of the passed mask are kept.
      this.defaultFlags = (byte) defaultFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Unit result = Unit.INSTANCE;
      byte defaults = this.defaultFlags;
      int changed = this.changedFlags;
      Object second = this.second;
      Object first = this.first;
      switch (this.variant) {
         case 0: {
            // first and second are untyped, and these casts must match what the creator stored for
            // this variant, or a ClassCastException follows.
            AgentViewModel viewModel = (AgentViewModel) first;
            Action action = (Action) second;
            mq1 composer = (mq1) composerObject;
            // Bit 0 is forced on in the captured changed value before updateChangedFlags, and the
            // default mask is passed on unchanged; the second invoke argument is ignored.
            AlertUiSupport.AgentViewModelHost(viewModel, action, composer, Composer.updateChangedFlags(changed | 1), defaults);
            return result;
         }
         default: {
            CapabilityCheck check = (CapabilityCheck) first;
            ComposeModifier modifier = (ComposeModifier) second;
            mq1 composer = (mq1) composerObject;
            PlanUiHelpers.PermissionRationaleBody(check, modifier, composer, Composer.updateChangedFlags(changed | 1), defaults);
            return result;
         }
      }
   }
}
