/*
 * Singleton step that reads a value and a qp1 block from the two end slots of the selection state
 * and passes both to applier.applyToCurrent.
 */
package unnamed;

public final class ConstantSpecs extends SpacerBase {

   /**
    * No int slots and two object slots, matching the two getEndAt reads in execute.
    */
   public static final ConstantSpecs INSTANCE = new ConstantSpecs(0, 2, 1);


   @Override
   public final void execute(SelectionState state, iv applier, StepContext context, StepOptions options, StepListener listener) {
      Object value = state.getEndAt(0);
      qp1 block = (qp1)state.getEndAt(1);
      applier.applyToCurrent(block, value);
   }

   public ConstantSpecs(int ints, int objects, int index) {
      super(ints, objects, index);
   }
}
