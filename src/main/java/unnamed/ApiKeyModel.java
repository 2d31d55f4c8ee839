package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A screen's copy of the API key (ActionLambda kind 24 clears it with ApiKeyHolder's). */
public final class ApiKeyModel {
    public final MutableStateFlow apiKeyState = MutableStateFlowFactory.create(ApiKeyHolder.keyState.getValue());
}
