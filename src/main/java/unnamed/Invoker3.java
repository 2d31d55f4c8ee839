/*
 * Invocation wrapper that calls SectionLabel for variant 0, or launchWithStyle for any other
 * variant, with a captured label, enabled flag and default mask.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class Invoker3 implements Function2 {
   public final byte variant;
   public final String label;
   public final boolean enabled;
   public final byte defaultFlags;

   public Invoker3(String label, boolean enabled, int changedFlags, int defaultFlags, byte variant) {
      this.variant = variant;
      this.label = label;
      this.enabled = enabled;
      this.defaultFlags = (byte) defaultFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Unit result = Unit.INSTANCE;
      byte defaults = this.defaultFlags;
      boolean enabled = this.enabled;
      String label = this.label;
      mq1 composer = (mq1) composerObject;
      switch (this.variant) {
         case 0:
            // The changed value passed on is derived from the constant 1, and the second invoke
            // argument is ignored.
            PlannerUtils.SectionLabel(label, enabled, composer, Composer.updateChangedFlags(1), defaults);
            return result;
         default:
            UndispatchedLauncher.launchWithStyle(label, enabled, composer, Composer.updateChangedFlags(1), defaults);
            return result;
      }
   }
}
