package unnamed;

import kotlin.Unit;

/** Kind 2: a request card's button, which carries the request out and hands it to onDone. */
public final class RequestLambda implements Action {
    public final RequestHandler handler;
    public final Callback onDone;
    public final byte kind;

    public RequestLambda(RequestHandler handler, Callback onDone, byte kind) {
        this.handler = handler;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        handler.handle();
        onDone.invoke(handler);
        return Unit.INSTANCE;
    }
}
