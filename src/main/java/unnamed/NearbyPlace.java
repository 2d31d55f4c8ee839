/*
 * Immutable value holding a place name and its coordinates, with data-class equals, hashCode and
 * toString. equals compares the name with null allowed, then both coordinates with Double.compare.
 * So NaN equals NaN, and 0.0 differs from -0.0. hashCode starts from the name's hash, or 0 for
 * null, folds in latitude through HashUtils.combine, then adds Double.hashCode of longitude. Equal
 * places therefore hash alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyPlace {
   public final String name;
   public final double latitude;
   public final double longitude;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NearbyPlace)) {
         return false;
      } else if (!Intrinsics.areEqual(this.name, ((NearbyPlace) other).name)) {
         return false;
      } else {
         if (Double.compare(this.latitude, ((NearbyPlace) other).latitude) != 0) {
            return false;
         } else {
            return Double.compare(this.longitude, ((NearbyPlace) other).longitude) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      String name = this.name;
      int hash;
      if (name == null) {
         hash = 0;
      } else {
         hash = name.hashCode();
      }

      int combined = HashUtils.combine(this.latitude, hash * 31, 31);
      return Double.hashCode(this.longitude) + combined;
   }

   @Override
   public final String toString() {
      return "NearbyPlace(name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
   }

   public NearbyPlace(String name, double latitude, double longitude) {
      this.name = name;
      this.latitude = latitude;
      this.longitude = longitude;
   }
}
