package unnamed;

/** The "TapAnywhere" overlay dismiss policy (one instance; a is its other name). */
public final class TapAnywhereDismiss extends DismissPolicy {
    public static final TapAnywhereDismiss INSTANCE = new TapAnywhereDismiss();
    public static final TapAnywhereDismiss a = INSTANCE;

    private TapAnywhereDismiss() {
    }

    @Override
    public String toString() {
        return "TapAnywhere";
    }
}
