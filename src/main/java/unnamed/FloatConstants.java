/*
 * Holds one integer constant, ZERO, set to 0 at class initialization.
 */
package unnamed;

public abstract class FloatConstants {
   public static final int ZERO;

   static {
      ZERO = 0;
      Float.floatToRawIntBits(Float.NaN);
      Float.floatToRawIntBits(Float.NaN);
   }
}
