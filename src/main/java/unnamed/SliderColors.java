/*
 * Holds ten packed colour values and picks one of four of them from two flags. The constructor
 * copies the ten values into the named fields and again, in the same order, into a to j. equals
 * and hashCode read only the ten named fields; since all fields are final and set from the same
 * parameters, a to j always match them.
 */
package unnamed;

public final class SliderColors {

   public final long primary;
   public final long onPrimary;
   public final long primaryContainer;
   public final long onPrimaryContainer;
   public final long secondary;
   public final long onSecondary;
   public final long surface;
   public final long onSurface;
   public final long outline;
   public final long error;
   /** The ten colours in order under the slider colours' short names (thumb, active track ... disabled inactive tick). */
   public final long a, b, c, d, e, f, g, h, i, j;

   public SliderColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary, long surface, long onSurface, long outline, long error) {
      this.primary = primary;
      this.onPrimary = onPrimary;
      this.primaryContainer = primaryContainer;
      this.onPrimaryContainer = onPrimaryContainer;
      this.secondary = secondary;
      this.onSecondary = onSecondary;
      this.surface = surface;
      this.onSurface = onSurface;
      this.outline = outline;
      this.error = error;
      this.a = primary;
      this.b = onPrimary;
      this.c = primaryContainer;
      this.d = onPrimaryContainer;
      this.e = secondary;
      this.f = onSecondary;
      this.g = surface;
      this.h = onSurface;
      this.i = outline;
      this.j = error;
   }

   /**
    * The two flags select the result: both true gives onPrimary, only first gives
    * onPrimaryContainer, only second gives surface, and neither gives outline.
    */
   public final long colorFor(boolean first, boolean second) {
      long color;
      if (first) {
         if (second) {
            color = this.onPrimary;
         } else {
            color = this.onPrimaryContainer;
         }
      } else if (second) {
         color = this.surface;
      } else {
         color = this.outline;
      }

      return color;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once. Otherwise all ten colours must match under
      // ColorEquality.areEqual, checked in field order and stopping at the first difference.
      if (this != other) {
         if (other == null || !(other instanceof SliderColors)) {
            return false;
         }

         SliderColors colors = (SliderColors)other;
         long primary = this.primary;
         int colorIndex = ColorValues.index;
         if (!ColorEquality.areEqual(primary, colors.primary) || !ColorEquality.areEqual(this.onPrimary, colors.onPrimary) || !ColorEquality.areEqual(this.primaryContainer, colors.primaryContainer) || !ColorEquality.areEqual(this.onPrimaryContainer, colors.onPrimaryContainer) || !ColorEquality.areEqual(this.secondary, colors.secondary) || !ColorEquality.areEqual(this.onSecondary, colors.onSecondary) || !ColorEquality.areEqual(this.surface, colors.surface) || !ColorEquality.areEqual(this.onSurface, colors.onSurface) || !ColorEquality.areEqual(this.outline, colors.outline) || !ColorEquality.areEqual(this.error, colors.error)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      long primary = this.primary;
      int colorIndex = ColorValues.index;
      long onPrimary = this.onPrimary;
      long primaryContainer = this.primaryContainer;
      long onPrimaryContainer = this.onPrimaryContainer;
      long secondary = this.secondary;
      long onSecondary = this.onSecondary;
      long surface = this.surface;
      long onSurface = this.onSurface;
      long outline = this.outline;
      long error = this.error;
      // Standard 31-multiplier chain in field order; e.g. with error 5 and every other colour 0,
      // each Long.hashCode(0) is 0, so the result is 5.
      int result = Long.hashCode(primary);
      result = result * 31 + Long.hashCode(onPrimary);
      result = result * 31 + Long.hashCode(primaryContainer);
      result = result * 31 + Long.hashCode(onPrimaryContainer);
      result = result * 31 + Long.hashCode(secondary);
      result = result * 31 + Long.hashCode(onSecondary);
      result = result * 31 + Long.hashCode(surface);
      result = result * 31 + Long.hashCode(onSurface);
      result = result * 31 + Long.hashCode(outline);
      return result * 31 + Long.hashCode(error);
   }
}
