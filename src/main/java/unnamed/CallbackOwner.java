package unnamed;

/** The owner whose callback DispatchTask kind 7 runs. */
public final class CallbackOwner {
    public Action callback;
}
