package unnamed;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.collections.MapsKt;

/**
 * Measure block that reports the child's measured size, with the lookahead exception below.
 * compose-animation's AnimatedVisibility layout lambda; its R8 names mended to the public API:
 * SizeStore = Transition, isLookahead = isLookingAhead, PlacementBlock = a place-at-(0, 0) block.
 */
public final class RangeSelector extends AbstractLambda implements ComposableContent {
   public final ValueMapper predicate;
   public final Transition store;

   public RangeSelector(ValueMapper function1, Transition sizeStore) {
      super(3);
      this.predicate = function1;
      this.store = sizeStore;
   }

   @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
      MeasureScope measureScope = (MeasureScope)scope;
      Placeable placeable = LayoutLambdaBridge.measureBoxed(measurable, constraints);
      boolean isLookahead = measureScope.isLookingAhead();
      long packedSize = 0L;
      // During lookahead the size is reported as zero unless the predicate accepts the stored state.
      if (isLookahead) {
         Transition sizeState = this.store;
         Object value = sizeState.getTargetState();
         boolean shouldKeep = ((Boolean)this.predicate.map(value));
         if (shouldKeep) {
            // Packs width into the high 32 bits and height into the low 32; the mask stops height
            // from sign-extending. Example: 100 x 40 packs to (100 << 32) | 40 and unpacks to 100
            // and 40.
            packedSize = (long)placeable.width << 32 | 4294967295L & (long)placeable.height;
         }
      } else {
         packedSize = (long)placeable.width << 32 | 4294967295L & (long)placeable.height;
      }

      int width = (int)(packedSize >> 32);
      int height = (int)(packedSize & 4294967295L);
      kotlin.jvm.functions.Function1 block = LayoutLambdaBridge.placeAtOrigin(placeable);
      return measureScope.layout(width, height, MapsKt.emptyMap(), block);
   }
}
