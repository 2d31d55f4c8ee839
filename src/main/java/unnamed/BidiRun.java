/*
 * Immutable value for a run of text from start to end with one direction flag, with value equality
 * over all three fields.
 */
package unnamed;

public final class BidiRun {

   public final int start;
   public final int end;
   public final boolean isRtl;

   /**
    * Parameters come as start, isRtl, end, which is not the field order; two swapped ints would
    * still compile.
    */
   public BidiRun(int start, boolean isRtl, int end) {
      this.start = start;
      this.end = end;
      this.isRtl = isRtl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BidiRun)) {
         return false;
      } else {
         BidiRun run = (BidiRun)other;
         if (this.start != run.start) {
            return false;
         } else if (this.end != run.end) {
            return false;
         } else {
            return this.isRtl == run.isRtl;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hash = (hash(start)*31 + end)*31 + hash(isRtl); e.g. start 2, end 5, isRtl false gives
      // (62+5)*31 + 1237 = 3314.
      int result = this.end;
      result = Integer.hashCode(this.start) * 31 + result;
      return result * 31 + Boolean.hashCode(this.isRtl);
   }

   @Override
   public final String toString() {
      StringBuilder builder = FragmentStateUtil.buildMixedString("BidiRun(start=", this.start, ", end=", this.end, ", isRtl=");
      builder.append(this.isRtl);
      builder.append(")");
      return builder.toString();
   }
}
