package unnamed;
import kotlin.Unit;

/**
 * Variant 0 of Invoker2, moved here verbatim from it: the restart block of
 * AlertUiSupport.AgentViewModelHost(viewModel, action), a composable no first-commit file holds,
 * over AgentViewModel (out). It stays out of the build.
 */
public final class AppInvoker2 {
   public final int changedFlags;
   public final byte defaultFlags;
   public final Object first;
   public final Object second;

   public AppInvoker2(int changedFlags, int defaultFlags, Object first, Object second) {
      this.first = first;
      this.second = second;
      this.changedFlags = changedFlags;
      this.defaultFlags = (byte) defaultFlags;
   }

   public final Object invoke(Object composerObject, Object changedObject) {
      Unit result = Unit.INSTANCE;
      byte defaults = this.defaultFlags;
      int changed = this.changedFlags;
      Object second = this.second;
      Object first = this.first;
      switch (0) {
         case 0: {
            AgentViewModel viewModel = (AgentViewModel) first;
            Action action = (Action) second;
            mq1 composer = (mq1) composerObject;
            // changedObject is ignored; the stored flags with the lowest bit set are passed
            // instead.
            AlertUiSupport.AgentViewModelHost(viewModel, action, composer, Composer.updateChangedFlags(changed | 1), defaults);
            return result;
         }
      }
      return result;
   }
}
