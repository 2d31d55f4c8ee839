package unnamed;

/** The "Swipe" overlay dismiss policy (one instance; a is its other name). */
public final class SwipeDismiss extends DismissPolicy {
    public static final SwipeDismiss INSTANCE = new SwipeDismiss();
    public static final SwipeDismiss a = INSTANCE;

    private SwipeDismiss() {
    }

    @Override
    public String toString() {
        return "Swipe";
    }
}
