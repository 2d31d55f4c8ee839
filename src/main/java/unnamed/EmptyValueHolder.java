package unnamed;

/** The shared value ComposableMarker kind 6 returns on every call (R8 named it EmptyHolder, a build class). */
public final class EmptyValueHolder {
    public static final EmptyValueHolder INSTANCE = new EmptyValueHolder();

    private EmptyValueHolder() {
    }
}
