package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * PlannerComponents.SummaryCard's lambdas over the running turn's PlannerState: made with the state alone, the card's
 * content (PlannerSlots.plannerSummary); with the caller's flags too, its restart.
 */
public final class ContentLambda2 implements Function2 {
   public final PlannerState state;
   public final Integer changed;

   public ContentLambda2(PlannerState state) {
      this.state = state;
      this.changed = null;
   }

   public ContentLambda2(PlannerState state, int changed) {
      this.state = state;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      if (changed == null) {
         PlannerSlots.plannerSummary(state, composer, ((Integer) changedArg).intValue());
      } else {
         PlannerComponents.SummaryCard(state, composer, Composer.updateChangedFlags(changed | 1));
      }
      return Unit.INSTANCE;
   }
}
