package unnamed;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.maplibre.android.maps.Style;

/** A ready map (DispatchLambda kind 25's view): its style loaded from source, the map handed to mapState. */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final String source;
    public final MapHandles handles;
    public final MapView mapView;
    public final MutableState2 mapState;

    public MapReadyCallback(String source, MapHandles handles, MapView mapView, MutableState2 mapState) {
        this.source = source;
        this.handles = handles;
        this.mapView = mapView;
        this.mapState = mapState;
    }

    @Override
    public final void onMapReady(MapLibreMap map) {
        map.setStyle(new Style.Builder().fromUri(source));
        mapState.setValue(map);
    }
}
