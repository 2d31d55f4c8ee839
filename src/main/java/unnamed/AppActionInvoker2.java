package unnamed;

/**
 * ActionInvoker2's kinds 1 and default, moved here verbatim (out of the build): the restart blocks of
 * PlanComposables.EmptyPlanView and ResponseUtils.ResponseView (block, modifier), which no first-commit file holds
 * or calls, so nothing tells what they draw.
 */
public final class AppActionInvoker2 implements qp1 {
   public final byte kind;
   public final Action block;
   public final ComposeModifier state;

   public AppActionInvoker2(Action block, ComposeModifier state, int arity, byte kind) {
      this.kind = kind;
      this.block = block;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Object unit = l25.a;
      ComposeModifier state = this.state;
      Action block = this.block;
      switch(kind) {
      case 1:
         ((Integer)changed).getClass();
         PlanComposables.EmptyPlanView(block, state, (mq1)composer, Composer.updateChangedFlags(1));
         return unit;
      default:
         ((Integer)changed).getClass();
         ResponseUtils.ResponseView(block, state, (mq1)composer, Composer.updateChangedFlags(7));
         return unit;
      }
   }
}
