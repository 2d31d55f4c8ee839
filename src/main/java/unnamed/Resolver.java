/*
 * Animation spec interface whose vectorize is routed to resolve, so implementers supply only
 * resolve to build the vectorized duration-based spec for a converter.
 */
package unnamed;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public interface Resolver extends FadeSpec, androidx.compose.animation.core.DurationBasedAnimationSpec {
   VectorizedDurationBasedAnimationSpec resolve(TwoWayConverter request);

   @Override
   default VectorizedDurationBasedAnimationSpec vectorize(TwoWayConverter converter) {
      return resolve(converter);
   }
}
