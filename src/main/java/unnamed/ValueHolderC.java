package unnamed;

/** The shared value ComposableMarker kind 9 returns on every call; no file reads a member of it. */
public final class ValueHolderC {
    public static final ValueHolderC INSTANCE = new ValueHolderC();

    private ValueHolderC() {
    }
}
