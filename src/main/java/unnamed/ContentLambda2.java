/*
 * Holds arguments for one of two composable calls and replays them when invoked with a composer
 * and a changed value. If a PlannerState is set, that state alone decides the path: no stored
 * summaryChanged passes the invocation's own second argument straight through. A stored
 * summaryChanged is used instead, with its lowest bit set before Composer.updateChangedFlags.
 * Without a PlannerState, the content call likewise gets this.changed with bit 0 set.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invokes ContentComposables.content with the captured arguments.
 * Under the same name, PlannerComponents.SummaryCard's lambdas over the running turn's PlannerState: made with the
 * state alone, the card's content (PlannerSlots.plannerSummary); with the caller's flags too, its restart.
 */
public final class ContentLambda2 implements Function2 {
   public final ContentState state;
   public final Action content;
   public final Action placeholder;
   public final int flags;
   public final ComposeModifier options;
   public final boolean enabled;
   public final int changed;
   /**
    * Left null by the seven-argument constructor, and non-null here selects the planner paths over
    * the content path.
    */
   private PlannerState plannerState;
   /**
    * Boxed so that null can mark the one-argument constructor, whose changed value comes from each
    * invocation instead.
    */
   private Integer summaryChanged;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      if (plannerState != null) {
         if (summaryChanged == null) {
            // The incoming changed argument is unboxed here, so invoking with a non-Integer second
            // argument fails with a ClassCastException.
            PlannerSlots.plannerSummary(plannerState, composer, ((Integer) changedArg).intValue());
         } else {
            PlannerComponents.SummaryCard(plannerState, composer, Composer.updateChangedFlags(summaryChanged | 1));
         }
         return Unit.INSTANCE;
      }
      int updatedChanged = Composer.updateChangedFlags(this.changed | 1);
      ContentComposables.content(this.state, this.content, this.placeholder, this.flags, this.options, this.enabled, composer, updatedChanged);
      return Unit.INSTANCE;
   }

   public ContentLambda2(ContentState state, Action content, Action placeholder, int flags, ComposeModifier options, boolean enabled, int changed) {
      this.state = state;
      this.content = content;
      this.placeholder = placeholder;
      this.flags = flags;
      this.options = options;
      this.enabled = enabled;
      this.changed = changed;
   }

   public ContentLambda2(PlannerState state) {
      // Delegates with nulls and zeros for every content field, since the planner paths never read
      // them.
      this(null, null, null, 0, null, false, 0);
      this.plannerState = state;
   }

   public ContentLambda2(PlannerState state, int changed) {
      this(null, null, null, 0, null, false, changed);
      this.plannerState = state;
      this.summaryChanged = changed;
   }
}
