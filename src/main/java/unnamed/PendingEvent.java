package unnamed;

/** An event queued with its target by DispatchFunction2 kind 17. */
public final class PendingEvent {
    public final Object event;
    public final EventTarget target;

    public PendingEvent(Object event, EventTarget target) {
        this.event = event;
        this.target = target;
    }
}
