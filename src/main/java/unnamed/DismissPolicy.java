package unnamed;

/** How an overlay is dismissed (ButtonDismiss, SwipeDismiss, TapAnywhereDismiss, AnyOfDismiss ...). */
public abstract class DismissPolicy {
}
