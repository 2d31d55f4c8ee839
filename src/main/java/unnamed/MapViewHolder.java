package unnamed;

/**
 * The same hold on a MapView under the name the lifecycle observer's kind 1 reads (see MapHandles), which also holds the
 * view's map once it is ready (MapReadyListener).
 */
public final class MapViewHolder extends MapHandles {
    public org.maplibre.android.maps.MapLibreMap map;
    /** The map's loaded style (R8's mi3.c); DisposeTask kind 3 drops it with the view and the map. */
    public org.maplibre.android.maps.Style style;
}
