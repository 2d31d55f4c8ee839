package unnamed;

// The build's EventListener takes an EventPayload; this adapter is an EventDelegate that hands on to another.
public final class ObserverAdapter implements EventDelegate {
    public final EventDelegate delegate;

    public ObserverAdapter(EventDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(HttpSystem request, int eventType) {
        // Every event is forwarded unchanged; nothing is filtered here.
        this.delegate.onEvent(request, eventType);
    }
}
