package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A requirement's request action (checkRequirements): hands the missing capabilities to onRequest. */
public final class RequestMissingAction implements Action {
    private final List missing;
    private final Function1 onRequest;

    public RequestMissingAction(List missing, Function1 onRequest) {
        this.missing = missing;
        this.onRequest = onRequest;
    }

    @Override
    public Object invoke() {
        onRequest.invoke(missing);
        return kotlin.Unit.INSTANCE;
    }
}
