/*
 * Wraps one cp1 function and passes each scope given to a straight to it, so equality, hash and
 * string form all follow that single wrapped function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ComputedValueHolder implements LocalValueHolder {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComputedValueHolder)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.compute, ((ComputedValueHolder) other).compute);
      }
   }

   @Override
   public final int hashCode() {
      // Requires compute to be non-null, although equals compares with a null-tolerant check.
      return this.compute.hashCode();
   }

   @Override
   public final String toString() {
      return "ComputedValueHolder(compute=" + this.compute + ")";
   }
   public final cp1 compute;

   public ComputedValueHolder(cp1 compute) {
      this.compute = compute;
   }

   @Override
   public final Object a(th3 scope) {
      // The holder stores no result, so every call runs compute.f again with the same scope.
      return this.compute.f(scope);
   }
}
