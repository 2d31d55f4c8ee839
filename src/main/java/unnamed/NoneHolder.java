package unnamed;

/** The shared default PlanDefaults kind 27 returns; no file reads a member of it. */
public final class NoneHolder {
    public static final NoneHolder INSTANCE = new NoneHolder();

    private NoneHolder() {
    }
}
