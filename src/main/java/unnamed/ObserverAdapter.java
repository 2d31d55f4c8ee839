package unnamed;

public final class ObserverAdapter implements EventListener {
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
