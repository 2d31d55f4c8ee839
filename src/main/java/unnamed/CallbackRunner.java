/*
 * Delivers one initialization result to a fixed snapshot of EmojiCompat init callbacks when run.
 * Mode 1 calls onFailed with the stored throwable on each callback, and any other mode calls
 * onInitialized. Callbacks run in list order on whatever thread executes this Runnable.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat.InitCallback;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRunner implements Runnable {

   public final ArrayList callbacks;
   public final byte mode;
   public final Throwable throwable;

   public CallbackRunner(List callbacks, int mode, Throwable throwable) {
      PlanComposables.requireNonNull(callbacks, "initCallbacks cannot be null");
      // The list is copied, so callbacks added to or removed from the caller's list afterwards do
      // not change which callbacks get notified.
      this.callbacks = new ArrayList(callbacks);
      this.mode = (byte) mode;
      this.throwable = throwable;
   }

   @Override
   public final void run() {
      ArrayList callbacks = this.callbacks;
      int count = callbacks.size();
      int index = 0;

      int index1;
      if (this.mode != 1) {
         while (true) {
            index1 = index;
            if (index1 >= count) {
               break;
            }

            InitCallback callback = (InitCallback) callbacks.get(index1);
            index = index1 + 1;
            callback.onInitialized();
         }
      } else {
         while (true) {
            index1 = index;
            if (index1 >= count) {
               return;
            }

            InitCallback callback = (InitCallback)callbacks.get(index1);
            index = index1 + 1;
            callback.onFailed(this.throwable);
         }
      }
   }

}
