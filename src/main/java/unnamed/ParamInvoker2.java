/*
 * Invocation wrapper that re-runs one of three ContentCards screens with the same captured scope,
 * mapper and two actions. Variant 0 shows the content picker with content as a Set, variant 1 the
 * contact picker with a ContactContent, and any other variant the usage dashboard with a
 * UsageDashboardContent. The single content field is untyped and cast per variant, so the creator
 * must pair each variant with the matching content type. The second invoke argument is ignored,
 * and the changed flags come from the captured value with bit 0 forced on.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.Set;

public final class ParamInvoker2 implements Function2 {
   public final byte variant;
   public final ComposeScope scope;
   public final ValueMapper mapper;
   public final ActionCallback primaryAction;
   public final Object content;
   public final ActionCallback secondaryAction;
   /**
    * Kept as a char, so only the low 16 bits of the passed flags survive; e.g. 0x10005 is stored
    * as 5.
    */
   public final char changedFlags;

   public ParamInvoker2(ComposeScope scope, ValueMapper mapper, ActionCallback primaryAction, Object content, ActionCallback secondaryAction, int changedFlags, byte variant) {
      this.variant = variant;
      this.scope = scope;
      this.mapper = mapper;
      this.primaryAction = primaryAction;
      this.content = content;
      this.secondaryAction = secondaryAction;
      this.changedFlags = (char) changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Unit result = Unit.INSTANCE;
      char flags = this.changedFlags;
      Object content = this.content;
      switch (this.variant) {
         case 0: {
            Set items = (Set) content;
            mq1 composer = (mq1) composerObject;
            int updatedFlags = Composer.updateChangedFlags(flags | 1);
            ContentCards.showContentPicker(this.scope, this.mapper, this.primaryAction, items, this.secondaryAction, composer, updatedFlags);
            return result;
         }
         case 1: {
            ContactContent config = (ContactContent) content;
            mq1 composer = (mq1) composerObject;
            int updatedFlags = Composer.updateChangedFlags(flags | 1);
            ContentCards.showContactPicker(this.scope, this.mapper, this.primaryAction, config, this.secondaryAction, composer, updatedFlags);
            return result;
         }
         default: {
            UsageDashboardContent preset = (UsageDashboardContent) content;
            mq1 composer = (mq1) composerObject;
            int updatedFlags = Composer.updateChangedFlags(flags | 1);
            ContentCards.showUsageDashboard(this.scope, this.mapper, this.primaryAction, preset, this.secondaryAction, composer, updatedFlags);
            return result;
         }
      }
   }
}
