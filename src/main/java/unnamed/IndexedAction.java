/*
 * Adapts a one-argument ValueMapper into a no-argument Action by binding the CapabilityCheck given
 * at construction. invoke calls the mapper with it and returns UnitResult.INSTANCE.
 */
package unnamed;

public final class IndexedAction implements Action {
   public final byte index;
   public final ValueMapper callback;
   public final CapabilityCheck handler;

   /**
    * The index is taken last. Any value outside 0 to 4 falls to the default case, which behaves
    * like the others.
    */
   public IndexedAction(ValueMapper callback, CapabilityCheck handler, byte index) {
      this.index = index;
      this.callback = callback;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      byte index = this.index;
      Object result = UnitResult.INSTANCE;
      CapabilityCheck handler = this.handler;
      ValueMapper callback = this.callback;
      // Every variant passes the handler to the callback.
      switch(index) {
         case 0:
            callback.map(handler);
            return result;
         case 1:
            callback.map(handler);
            return result;
         case 2:
            callback.map(handler);
            return result;
         case 3:
            callback.map(handler);
            return result;
         case 4:
            callback.map(handler);
            return result;
         default:
            callback.map(handler);
            return result;
      }
   }
}
