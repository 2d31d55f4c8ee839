package unnamed;

/**
 * Holds one CoroutineScope2 reference and has no behaviour of its own.
 */
public final class ValueHolder2 {
   public final CoroutineScope2 source;

   public ValueHolder2(CoroutineScope2 source) {
      this.source = source;
   }
}
