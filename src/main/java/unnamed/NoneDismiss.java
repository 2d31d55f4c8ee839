package unnamed;

/** The "None" overlay dismiss policy (one instance; a is its other name). */
public final class NoneDismiss extends DismissPolicy {
    public static final NoneDismiss INSTANCE = new NoneDismiss();
    public static final NoneDismiss a = INSTANCE;

    private NoneDismiss() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
