package unnamed;

/** The shared value ComposableMarker kind 8 returns on every call; no file reads a member of it. */
public final class MapHolder {
    public static final MapHolder INSTANCE = new MapHolder();

    private MapHolder() {
    }
}
