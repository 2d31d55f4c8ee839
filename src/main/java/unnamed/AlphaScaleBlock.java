/*
 * Graphics-layer block that sets scale, alpha and transform origin each time it is applied. With
 * animate on, the values follow the transition's boolean target: full size and opaque when true,
 * 0.8 scale and alpha 0 when false. With animate off, they come from the two observed state
 * values.
 */
package unnamed;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;

public final class AlphaScaleBlock implements Transformer {
    public final boolean animate;
    public final MutableState2 scaleState;
    public final ObservableValue alphaState;
    public final TransitionState transition;
    public final ObservableValue scaleTarget;

    public AlphaScaleBlock(boolean z, TransitionState transitionState, MutableState2 mutableState2, StateValue observableValue, StateValue observableValue2) {
        this.animate = z;
        this.transition = transitionState;
        this.scaleState = mutableState2;
        this.alphaState = observableValue;
        this.scaleTarget = observableValue2;
    }

    @Override // unnamed.Transformer
    public final Object map(Object obj) {
        MutableState2 sharedFlow = this.transition.target;
        GraphicsLayerScope marker = (GraphicsLayerScope) obj;
        boolean z = this.animate;
        ObservableValue observableValue = this.alphaState;
        // When not animating, both scale axes read alphaState, while alpha below reads
        // scaleTarget.
        marker.setScaleX(!z ? ((Number) observableValue.getValue()).floatValue() : ((Boolean) sharedFlow.getValue()).booleanValue() ? 1.0f : 0.8f);
        float f = 1.0f;
        marker.setScaleY(!z ? ((Number) observableValue.getValue()).floatValue() : ((Boolean) sharedFlow.getValue()).booleanValue() ? 1.0f : 0.8f);
        if (!z) {
            f = ((Number) this.scaleTarget.getValue()).floatValue();
        } else if (!((Boolean) sharedFlow.getValue()).booleanValue()) {
            f = 0.0f;
        }
        marker.setAlpha(f);
        // The origin always comes from scaleState, whatever the animate flag.
        UiGraphicsKt.setLayerTransformOrigin(marker, this.scaleState.getValue());
        return Unit.INSTANCE;
    }
}
