package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * A State that a library returns (collectAsState, produceState, animate*AsState) under the names of
 * the files' states; reads and writes go to the real state. One view is remembered per call site.
 */
public final class StateView implements MutableState2, AnimatedState, yi4 {
    public final State real;

    private StateView(State real) {
        this.real = real;
    }

    /** The view of this state, remembered at the caller's position in the composition. */
    public static StateView of(State real, androidx.compose.runtime.Composer composer) {
        Object view = composer.rememberedValue();
        if (!(view instanceof StateView) || ((StateView) view).real != real) {
            view = new StateView(real);
            composer.updateRememberedValue(view);
        }
        return (StateView) view;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        ((androidx.compose.runtime.MutableState) real).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        return ((androidx.compose.runtime.MutableState) real).component2();
    }
}
