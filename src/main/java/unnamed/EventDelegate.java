package unnamed;

/** Receives an event of a request with its event type (ObserverAdapter hands each one on unchanged). */
public interface EventDelegate {
    void onEvent(HttpSystem request, int eventType);
}
