/*
 * Emoji initialisation callback: once emoji support is ready, it posts itself to the EditText's
 * handler so that FocusHelper.refreshText runs on that view's thread. The view is held weakly; if
 * it has been collected or has no handler, nothing is posted.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class DelayedEditTextFocus extends androidx.emoji2.text.EmojiCompat.InitCallback implements Runnable {

   public final WeakReference viewRef;

   public DelayedEditTextFocus(EditText editText) {
      this.viewRef = new WeakReference(editText);
   }

   @Override
   public final void onInitialized() {
      EditText editText = (EditText)this.viewRef.get();
      if (editText != null) {
         Handler handler = editText.getHandler();
         if (handler != null) {
            handler.post((Runnable)this);
         }
      }
   }

   @Override
   public final void run() {
      FocusHelper.refreshText((EditText)viewRef.get(), 1);
   }
}
