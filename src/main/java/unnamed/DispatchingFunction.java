/*
 * Maps a value in one of two ways chosen by the mode byte. In mode 0 it takes an Action and
 * returns a MappedState that pairs a StateUpdater for that action with a mode-1
 * DispatchingFunction sharing this density and state. Every other mode takes a DpSizeValue, rounds
 * its height and width to pixels with the density, and stores them packed as an IntSize in the
 * shared state.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.ui.unit.Density;

public final class DispatchingFunction implements ValueMapper {

    public final MutableState2 timedPromotion;
    public final Density thirdStep;
    public final byte mode;

    public DispatchingFunction(Density fifthStep, MutableState2 sixthStep, byte seventhStep) {
        this.mode = seventhStep;
        this.thirdStep = fifthStep;
        this.timedPromotion = sixthStep;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.mode) {
            case 0:
                Action action = (Action)obj;
                TextStyles textStyles = TextStyles.DEFAULT;
                StateUpdater stateUpdater = new StateUpdater(action, (byte)19);
                // The child shares the same density and state, so sizes it later receives are
                // written to this function's state holder.
                DispatchingFunction dispatchingFunction = new DispatchingFunction(this.thirdStep, this.timedPromotion, (byte)1);
                AccessibilityKey accessibilityKey = MagnifierKeys.KEY;
                return new MappedState(stateUpdater, dispatchingFunction, textStyles);
            default:
                // Height goes in the upper 32 bits and width in the lower 32. The width is masked
                // to 32 bits so a negative pixel value cannot sign-extend into the height; for
                // example, height 10 and width 20 pack to (10 << 32) | 20.
                long packedValue = (long)((((long)this.thirdStep.roundToPx(DpSizeValue.unpackHeight(((DpSizeValue)obj).packedValue))) << 32) | ((long)this.thirdStep.roundToPx(DpSizeValue.unpackWidth(((DpSizeValue)obj).packedValue)) & 4294967295L));
                this.timedPromotion.setValue(new IntSize(packedValue));
                return Unit.INSTANCE;
            }
    }
}
