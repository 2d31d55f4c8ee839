package unnamed;

/** The shared value ComposableMarker kind 5 returns on every call; no file reads a member of it. */
public final class PrimitiveHolder {
    public static final PrimitiveHolder INSTANCE = new PrimitiveHolder();

    private PrimitiveHolder() {
    }
}
