/*
 * CIE xy chromaticity of a white point, with value equality. toXyz converts it to XYZ with
 * luminance Y fixed at 1, using X = x / y and Z = (1 - x - y) / y; x 0.3127 and y 0.329 give about
 * 0.9505, 1 and 1.0891. A y of 0 yields infinite or NaN components under float division.
 */
package unnamed;

public final class WhitePoint {

   public final float chromaticityX;
   public final float chromaticityY;

   public WhitePoint(float x, float y) {
      this.chromaticityX = x;
      this.chromaticityY = y;
   }

   public final float[] toXyz() {
      float xyY = this.chromaticityX / this.chromaticityY;
      return new float[]{
              xyY, 1f, (1f - this.chromaticityX - this.chromaticityY) / this.chromaticityY
      };
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WhitePoint)) {
         return false;
      } else {
         WhitePoint that = (WhitePoint)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
         // matches Float.hashCode.
         if (Float.compare(this.chromaticityX, that.chromaticityX) != 0) {
            return false;
         } else {
             return Float.compare(this.chromaticityY, that.chromaticityY) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.chromaticityX) * 31;
      return hash + Float.hashCode(this.chromaticityY);
   }

   @Override
   public final String toString() {
      float x = this.chromaticityX;
      float y = this.chromaticityY;
      return "WhitePoint(x=" + x + ", y=" + y + ")";
   }
}
