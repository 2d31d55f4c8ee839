package unnamed;

/** The shared default PlanDefaults kind 24 returns (R8's DefaultHolder.INSTANCE); no file reads a member of it. */
public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    private DefaultInstance() {
    }
}
