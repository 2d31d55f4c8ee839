/*
 * Final subclass that hands its int value straight to BoundedHolderBase.
 */
package unnamed;

public final class BoundedHolder extends BoundedHolderBase {
   public BoundedHolder(int value) {
      super(value);
   }
}
