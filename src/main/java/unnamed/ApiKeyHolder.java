package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The app's API key as shared state, starting from ApiConfig's setting; ActionLambda kind 24 clears it. */
public final class ApiKeyHolder {
    public static final MutableStateFlow keyState = MutableStateFlowFactory.create(ApiConfig.apiKey);

    private ApiKeyHolder() {
    }
}
