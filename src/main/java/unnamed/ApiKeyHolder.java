package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The shared state of a key the user enters (blank until then); ActionLambda kind 24 clears it. */
public final class ApiKeyHolder {
    public static final MutableStateFlow keyState = MutableStateFlowFactory.create("");

    private ApiKeyHolder() {
    }
}
