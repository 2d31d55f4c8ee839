package unnamed;

/** The "kind" of an overlay dismiss policy in plan JSON. */
public enum DismissKind {
    Button, Timed, Swipe, TapAnywhere, None, AnyOf
}
