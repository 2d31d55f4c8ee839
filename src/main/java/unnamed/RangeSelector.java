package unnamed;
import androidx.compose.ui.layout.Measurable;
import kotlin.collections.EmptyMap;

/**
 * Measure block that reports the child's measured size, with the lookahead exception below.
 */
public final class RangeSelector extends AbstractLambda implements ComposableContent {
   public final ValueMapper predicate;
   public final SizeStore store;

   public RangeSelector(ValueMapper function1, SizeStore sizeStore) {
      super(3);
      this.predicate = function1;
      this.store = sizeStore;
   }

   @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
      MeasureScope measureScope = (MeasureScope)scope;
      Placeable placeable = ((Measurable)measurable).measure(((Constraints)constraints).value);
      boolean isLookahead = measureScope.isLookahead();
      long packedSize = 0L;
      // During lookahead the size is reported as zero unless the predicate accepts the stored state.
      if (isLookahead) {
         SizeStore sizeState = this.store;
         Object value = sizeState.state.getValue();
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
      PlacementBlock block = new PlacementBlock(placeable, (byte)0);
      return measureScope.layout(width, height, EmptyMap.INSTANCE, block);
   }
}
