/*
 * Holds one of two small callbacks, chosen by the constructor and told apart by a tag byte. One
 * sets the enabled flag on both members of a toggle pair and binds them to a ToggleOwner. The
 * other fills in slider accessibility semantics: a disabled marker, a state description from the
 * slider value, and a set-progress action.
 */
package unnamed;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.Unit;

public final class CompositeLambda implements Callback {
    /**
     * Tag telling the branches apart: 0 for the toggle-pair constructor, 1 for the slider
     * constructor.
     */
    public final byte getArgs;
    public final Object invoke;
    public final boolean enabled;

    public CompositeLambda(boolean z, SliderState sliderState) {
        this.getArgs = (byte)1;
        this.enabled = z;
        this.invoke = sliderState;
    }

    public CompositeLambda(TogglePair togglePair, boolean z) {
        this.getArgs = (byte)0;
        this.invoke = togglePair;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.getArgs) {
            // Both toggles get the same enabled flag before the binding is made, so they start out
            // consistent.
            case 0:
                ToggleOwner toggleOwner = (ToggleOwner)obj;
                ((TogglePair)this.invoke).first.setEnabled(this.enabled);
                ((TogglePair)this.invoke).second.setEnabled(this.enabled);
                return new ToggleBinding(toggleOwner, ((TogglePair)this.invoke));
            default:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)obj;
                Unit i = Unit.INSTANCE;
                // The disabled marker is set only when the slider is not enabled; an enabled
                // slider gets no marker at all.
                if (!this.enabled) {
                    receiver.set(SemanticsKeys.disabled, i);
                }
                // Value rounded to two decimals
                String s = String.valueOf(UndispatchedLauncher.roundToInt(((SliderState)this.invoke).getValue() * 100.0f) / 100.0f);
                PropertyRef[] values = SemanticsDelegates.properties;
                PropertyRef u2 = values[0];
                SemanticsPropertyKey h = SemanticsKeys.stateDescription;
                receiver.set(h, s);
                SliderStateLambda sliderStateLambda = new SliderStateLambda(((SliderState)this.invoke), (byte)1);
                // The set-progress action wraps a SliderStateLambda of kind 1 built on this slider
                // state.
                receiver.set(SemanticsKeys.setProgress, new AccessibilityAction(null, sliderStateLambda));
                return i;
        }
    }
}
