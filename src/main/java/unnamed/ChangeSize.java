/*
 * Immutable value bundling an alignment, a size mapper, an animation spec and a clip flag,
 * compared field by field so that equal settings match in equals and hashCode.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeSize {
   public final Scroller alignment;
   public final ValueMapper size;
   public final FadeSpec animationSpec;
   public final boolean clip;

   public ChangeSize(Scroller alignment, ValueMapper size, FadeSpec animationSpec, boolean clip) {
      this.alignment = alignment;
      this.size = size;
      this.animationSpec = animationSpec;
      this.clip = clip;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeSize)) {
         return false;
      } else {
         ChangeSize change = (ChangeSize) other;
         if (!Intrinsics.areEqual(this.alignment, change.alignment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.size, change.size)) {
            return false;
         } else if (!Intrinsics.areEqual(this.animationSpec, change.animationSpec)) {
            return false;
         } else {
            return this.clip == change.clip;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on each object field without a null check, so alignment, size and
      // animationSpec must be non-null; equals alone tolerates null through areEqual.
      return ((this.alignment.hashCode() * 31 + this.size.hashCode()) * 31 + this.animationSpec.hashCode()) * 31 + Boolean.hashCode(this.clip);
   }

   @Override
   public final String toString() {
      Scroller alignment = this.alignment;
      ValueMapper size = this.size;
      FadeSpec animationSpec = this.animationSpec;
      boolean clip = this.clip;
      return "ChangeSize(alignment=" + alignment + ", size=" + size + ", animationSpec=" + animationSpec + ", clip=" + clip + ")";
   }
}
