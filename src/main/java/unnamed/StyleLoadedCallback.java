package unnamed;

import org.maplibre.android.annotations.MarkerOptions;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;

/**
 * MapReadyListener's step once the map's style has loaded: the style kept in the holder, the camera on the center at the zoom, and the target, when
 * there is one, marked.
 */
public final class StyleLoadedCallback implements Style.OnStyleLoaded {
    public final int zoom;
    public final MapLibreMap map;
    public final GeoPoint center;
    public final GeoPoint target;
    public final MapViewHolder host;

    public StyleLoadedCallback(android.content.Context context, int zoom, MapViewHolder host, org.maplibre.android.maps.MapView mapView,
            MapLibreMap map, GeoPoint center, GeoPoint target) {
        this.zoom = zoom;
        this.map = map;
        this.center = center;
        this.target = target;
        this.host = host;
    }

    @Override
    public void onStyleLoaded(Style style) {
        host.style = style;
        map.setCameraPosition(new CameraPosition.Builder().target(new LatLng(center.latitude, center.longitude)).zoom(zoom).build());
        if (target != null) {
            map.addMarker(new MarkerOptions().position(new LatLng(target.latitude, target.longitude)));
        }
    }
}
