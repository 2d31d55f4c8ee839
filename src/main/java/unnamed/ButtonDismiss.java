package unnamed;

/** The "Button" overlay dismiss policy (one instance; a is its other name). */
public final class ButtonDismiss extends DismissPolicy {
    public static final ButtonDismiss INSTANCE = new ButtonDismiss();
    public static final ButtonDismiss a = INSTANCE;

    private ButtonDismiss() {
    }

    @Override
    public String toString() {
        return "Button";
    }
}
