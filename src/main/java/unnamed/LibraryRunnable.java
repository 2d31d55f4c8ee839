/*
 * Runs one of four unrelated callbacks chosen by kind, casting first, second and third to the
 * types that branch expects. A slot of the wrong type fails with a ClassCastException only when
 * run() executes, not at construction. Each branch only reads and calls into the objects it was
 * handed, so the instance holds no state of its own beyond the four final fields.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Library callbacks merged into OverlayTask (moved here from it): 0 starts a floating action mode,
 * 1 and 2 end a fragment transition, 3 loads the EmojiCompat font. first, second and third are
 * cast per kind.
 */
public final class LibraryRunnable implements Runnable {
   /**
    * Selects the branch in run(); a value other than 0 to 3 makes run() do nothing.
    */
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * kind comes last in the argument list; the three objects must already match what that kind's
    * branch casts them to.
    */
   public LibraryRunnable(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            ActionModeHelper helper = (ActionModeHelper)this.first;
            ActionCallback callback = (ActionCallback)this.second;
            ActionModeSession actionModeWrapper = (ActionModeSession)this.third;
            // Type 1 is ActionMode.TYPE_FLOATING; a null result means the view declined to start a
            // mode, so the session is closed instead of staying open with no mode behind it.
            helper.actionMode = helper.view.startActionMode(new ActionCallbackWrapper(callback), 1);
            if (helper.actionMode == null) {
               actionModeWrapper.close();
            }
            break;
         }
         case 1: {
            ViewGroup container = (ViewGroup)this.first;
            View view = (View)this.second;
            TransitionOperation operation = (TransitionOperation)this.third;
            // The view is released from its container before the operation is reported complete.
            container.endViewTransition(view);
            ((FragmentOperation)operation.effect.operation).onEffectComplete(operation);
            break;
         }
         case 2: {
            FragmentOperation entering = (FragmentOperation)this.first;
            FragmentOperation exiting = (FragmentOperation)this.second;
            TransitionParams params = (TransitionParams)this.third;
            HostedFragment entering1 = entering.fragment;
            HostedFragment exiting1 = exiting.fragment;
            boolean isPop = params.isPop;
            TransitionImpl impl = TransitionSupport.PLATFORM_IMPL;
            // On a pop the exiting fragment is asked, otherwise the entering one; the returned
            // callback is not kept.
            if (isPop) {
               exiting1.getEnterTransitionCallback();
            } else {
               entering1.getEnterTransitionCallback();
            }
            break;
         }
         case 3: {
            ContactsCalendarReader config = (ContactsCalendarReader)this.first;
            StateFlowFactory factory = (StateFlowFactory)this.second;
            ThreadPoolExecutor executor = (ThreadPoolExecutor)this.third;
            try {
               // A null lookup is thrown into the catch below, so it takes the same failure path
               // as any other error.
               ChangeTracker compat = FontProviderLookup.find(config.config);
               if (compat == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }
               ProviderLoader impl = (ProviderLoader)compat.loader;
               // The executor is set under the loader's own lock before load is called.
               synchronized(impl.lock) {
                  impl.executor = executor;
               }

               compat.loader.load(new ExecutorShutdownCallback(factory, executor));
            } catch (Throwable e) {
               factory.fail(e);
               executor.shutdown();
            }
            break;
         }
      }
   }
}
