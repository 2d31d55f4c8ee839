/*
 * Stage whose execute calls RuleHelpers.skipToIndex on the step context with the applier and index
 * 0, then finishes the context, ignoring its other three arguments. DEFAULT is a shared instance
 * built with (0, 0, 3).
 */
package unnamed;

public final class ClosingStage extends SpacerBase {

   public static final ClosingStage DEFAULT;

   static {
      ClosingStage orderBy = new ClosingStage(0, 0, 3);
      DEFAULT = orderBy;
   }

   public ClosingStage(int filter, int rowLimit, int rowOffset) {
      super(filter, rowLimit, rowOffset);
   }

   @Override
   public final void execute(SelectionState quoted, Applier rows, StepContext bindAliase, StepOptions quotedItemMap, StepListener shouldQualify) {
      RuleHelpers.skipToIndex(bindAliase, rows, 0);
      bindAliase.finish();
   }
}
