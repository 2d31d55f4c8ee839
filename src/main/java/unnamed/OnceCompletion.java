/*
 * Cancellation handler node that forwards the cancel cause to a ValueMapper, running it at most
 * once even under repeated or concurrent calls.
 */
package unnamed;

public final class OnceCompletion extends CancelHandlerNode {
   public static final long invokedOffset;
   // Flipped from 0 to 1 through Unsafe so the handler runs at most once.
   private volatile int _invoked$volatile;
   public final ValueMapper handler;

   static {
      try {
         // The field offset is resolved once, when the class loads. A failure is rethrown
         // unchanged through rethrow's unchecked generic cast rather than being wrapped.
         invokedOffset = UnsafeHolder.UNSAFE.objectFieldOffset(OnceCompletion.class.getDeclaredField("_invoked$volatile"));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public OnceCompletion(ValueMapper handler) {
      this.handler = handler;
   }

   @Override
   public final boolean isCancelling() {
      return true;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      // Only the caller that switches the flag from 0 to 1 runs the handler. Later calls see 1,
      // fail the swap and return.
      if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, invokedOffset, 0, 1)) {
         this.handler.map(cause);
      }

   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
