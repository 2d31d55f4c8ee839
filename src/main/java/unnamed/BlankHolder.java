package unnamed;

/** The shared value ComposableMarker kind 7 returns on every call; no file reads a member of it. */
public final class BlankHolder {
    public static final BlankHolder INSTANCE = new BlankHolder();

    private BlankHolder() {
    }
}
