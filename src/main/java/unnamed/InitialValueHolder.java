package unnamed;

/** The shared value ComposableMarker kind 26 returns on every call; no file reads a member of it. */
public final class InitialValueHolder {
    public static final InitialValueHolder INSTANCE = new InitialValueHolder();

    private InitialValueHolder() {
    }
}
