package unnamed;

/**
 * The same hold on a MapView under the name the lifecycle observer's kind 1 reads (see MapHandles), which also holds the
 * view's map once it is ready (MapReadyListener).
 */
public final class MapViewHolder extends MapHandles {
    public org.maplibre.android.maps.MapLibreMap map;
}
