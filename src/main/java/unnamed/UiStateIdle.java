package unnamed;

/** No dialog open over the plan editor. */
public final class UiStateIdle extends RuntimeComposables {
    public static final UiStateIdle INSTANCE = new UiStateIdle();

    private UiStateIdle() {
        super(null, null);
    }
}
