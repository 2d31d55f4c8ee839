/*
 * Calls one of three composable functions with the stored block and state, chosen by kind: 0 for
 * RoundedClipContainer, 1 for EmptyPlanView and any other value for ResponseView. The composer
 * argument is cast and passed on. The flags come from fixed values (1 or 7), not from the caller.
 */
package unnamed;

import kotlin.Unit;

//Composable Lambda

public final class ActionInvoker2 implements qp1 {

   public final byte kind;
   public final ActionCallback block;
   public final Modifier state;

   public ActionInvoker2(ActionCallback block, Modifier state, int arity, byte kind) {
      this.kind = kind;
      this.block = block;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte kind = this.kind;
      Object unit = Unit.INSTANCE;
      Modifier state = this.state;
      ActionCallback block = this.block;
      switch(kind) {
      case 0:
         ((Integer)changed).getClass();
         PlannerComponents.RoundedClipContainer(block, state, (mq1)composer, Composer.updateChangedFlags(1));
         return unit;
      case 1:
         ((Integer)changed).getClass();
         PlanComposables.EmptyPlanView(block, state, (mq1)composer, Composer.updateChangedFlags(1));
         return unit;
      // Any kind other than 0 or 1 ends up here, including negative values.
      default:
         ((Integer)changed).getClass();
         ResponseUtils.ResponseView(block, state, (mq1)composer, Composer.updateChangedFlags(7));
         return unit;
      }
   }
}
