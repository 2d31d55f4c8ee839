package unnamed;

import kotlinx.coroutines.flow.Flow;

/** collectAsState for the Java composables that read the result as an AnimatedState. */
public final class FlowStates {
    private FlowStates() {
    }

    public static AnimatedState collect(Flow flow, Composer composer) {
        StateView state = Effects.collectAsState(flow, composer);
        return new AnimatedState() {
            @Override
            public Object getValue() {
                return state.getValue();
            }
        };
    }
}
