/*
 * Action2 whose dispose acts only for kind 1. It resets KeyInputHandler's shared input state:
 * input disabled, text cleared to null, and the empty-submit and enter-consumed flags set to
 * false. Other kinds do nothing.
 */
package unnamed;

public final class ResetTask implements Action2 {
   public final byte kind;

   public ResetTask(byte kind) {
      this.kind = kind;
   }

   private final void reserveB() {
   }

   private final void reserveC() {
   }

   private final void reserveD() {
   }

   @Override
   public final void dispose() {
      switch (this.kind) {
         case 0:
            break;
         case 1:
            KeyInputHandler.enabled = false;
            KeyInputHandler.text.setValue(null);
            KeyInputHandler.allowEmptySubmit = false;
            KeyInputHandler.enterConsumed = false;
            break;
         default:
      }
   }
}
