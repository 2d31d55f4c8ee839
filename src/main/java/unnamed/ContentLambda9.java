/*
 * Composable content lambda whose mode byte picks one of two paths, each returning Unit. Mode 0
 * calls provideLocals with CompositionLocals.Default set to Boolean.TRUE around a nested mode-1
 * instance that carries the same viewModel and stateHolder. Mode 1 builds a layout node through
 * the composer. It keeps a padding mapper, an offset mapper tied to viewModel and a measure
 * policy, weights the modifier by whether a position can be calculated, and renders the content
 * held in stateHolder.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ContentLambda9 implements qp1 {
   public final byte mode;
   public final PositionCalculator viewModel;
   public final MutableState2 stateHolder;

   public ContentLambda9(PositionCalculator viewModel, MutableState2 stateHolder, byte mode) {
      this.mode = mode;
      this.viewModel = viewModel;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte mode = this.mode;
      Object unit = Unit.INSTANCE;
      MutableState2 stateHolder = this.stateHolder;
      PositionCalculator viewModel = this.viewModel;
      mq1 composer = (mq1) o;
      int changed = (Integer) o1;
      switch (mode) {
         case 0:
            // When composer.R returns false for these change bits, the lambda only calls
            // composer.U and emits nothing; for example, changed 2 passes 0 and false.
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               LazyJvmTypeInfo.provideLocals(CompositionLocals.Default.a(Boolean.TRUE), kj.G(1022273628, new ContentLambda9(viewModel, stateHolder, (byte) 1), composer), composer, 56);
            } else {
               composer.U();
            }
            return unit;
         default:
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Object remembered = composer.O();
               Object empty = Composer.Companion.getEmpty();
               // A PositionMapper is built only when the value read back is Composer.Empty. Later passes
               // reuse the stored mapper.
               if (remembered == empty) {
                  remembered = new PositionMapper((byte) 18);
                  composer.j0(remembered);
               }
               ValueMapper mapper = (ValueMapper) remembered;
               ComposeModifier modifier = ModifierFactory.padding(DefaultPadding.DEFAULT, false, mapper);
               boolean viewModelChanged = composer.h(viewModel);
               Object offset = composer.O();
               // A new OffsetMapper bound to the current viewModel replaces the stored one when
               // composer.h(viewModel) is true or when the read gave Composer.Empty.
               if (viewModelChanged || offset == empty) {
                  offset = new OffsetMapper(viewModel, (byte) 0);
                  composer.j0(offset);
               }
               // The weight is 1.0 while viewModel.getCanCalculatePosition() is true and 0.0
               // otherwise.
               ComposeModifier weighted = GeofenceTransitions.withWeight(x72.m(modifier, (ValueMapper) offset), viewModel.getCanCalculatePosition() ? 1.0F : 0.0F);
               // The content is read from stateHolder on each invocation, so a new value stored
               // there is what gets rendered next.
               qp1 content = (qp1) stateHolder.getValue();
               Object policy = composer.O();
               if (policy == empty) {
                  policy = MeasurePolicies.EMPTY;
                  composer.j0(policy);
               }
               ut2 measurePolicy = (ut2) policy;
               int keyHash = Long.hashCode(composer.T);
               th3 localMap = composer.l();
               ComposeModifier materialized = ComposeLayout.materialize(composer, weighted);
               composer.d0();
               if (composer.S) {
                  composer.k(Constants.DEFAULT_VALUE);
               } else {
                  composer.m0();
               }
               // The measure policy, local map, key hash and materialized modifier go to n04.E in
               // this fixed order with their LocationCache keys, before renderLayer draws the
               // content.
               n04.E(LocationCache.TYPE_14, composer, measurePolicy);
               n04.E(LocationCache.TYPE_13, composer, localMap);
               Integer keyHashValue = keyHash;
               n04.E(LocationCache.TYPE_15, composer, keyHashValue);
               n04.A(composer);
               n04.E(LocationCache.TYPE_12, composer, materialized);
               CanvasUtils.renderLayer(0, content, composer, true);
            } else {
               composer.U();
            }
            return unit;
      }
   }
}
