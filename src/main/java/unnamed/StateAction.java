/*
 * Function2 run against a LayoutStateHolder, with kind picking the step. Kind 0 attaches the
 * owner's SlotState to the holder, creating it on first use, refreshes it and pushes a changed
 * slot policy. Kind 1 stores a parent context on that state. Other kinds install a
 * SlotMeasurePolicy built from the state, the given content function and the state's slot id.
 * Kinds other than 0 read the state that kind 0 stored in the holder. Each kind returns
 * UnitValue.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class StateAction implements Function2 {
   public final byte kind;
   public final LayoutStateHolder holder;

   public StateAction(LayoutStateHolder holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object local, Object match) {
      byte kind = this.kind;
      Object done = UnitValue.INSTANCE;
      LayoutStateHolder functionHolder = holder;
      switch (kind) {
         case 0:
            {
               SlotPolicy context = functionHolder.policy;
               ComposeDefaults owner = (ComposeDefaults) local;
               LayoutStateHolder contentHolder = (LayoutStateHolder) match;
               SlotState state = owner.slotState;
               // The SlotState is cached on the owner, so later calls for the same owner reuse it.
               if (state == null) {
                  state = new SlotState(owner, context);
                  owner.slotState = state;
               }
               functionHolder.layoutState = state;
               functionHolder.getLayoutState().refresh();
               SlotState indicatorState = functionHolder.getLayoutState();
               // Reference comparison: update and root invalidation only run when the holder's
               // policy is a different object from the state's.
               if (indicatorState.policy != context) {
                  indicatorState.policy = context;
                  indicatorState.update(false);
                  ComposeDefaults.invalidate(indicatorState.root, false, 7);
               }
               return done;
            }
         case 1:
            {
               ComposeDefaults owner = (ComposeDefaults) local;
               ParentContext contentFactory = (ParentContext) match;
               functionHolder.getLayoutState().parentContext = contentFactory;
               return done;
            }
         default:
            {
               ComposeDefaults owner = (ComposeDefaults) local;
               Function2 contentContent = (Function2) match;
               SlotState state = functionHolder.getLayoutState();
               String id = state.slotId;
               owner.setPolicy(new SlotMeasurePolicy(state, contentContent, id));
               return done;
            }
      }
   }
}
