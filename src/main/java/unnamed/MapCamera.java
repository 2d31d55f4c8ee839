package unnamed;

import org.maplibre.android.annotations.MarkerOptions;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

/** The map's marked point (CapturingFunction kind 11): the held map shows one marker, on the point. */
public final class MapCamera {
    private MapCamera() {
    }

    public static void attachPoint(MapViewHolder holder, GeoPoint point) {
        MapLibreMap map = holder.map;
        map.clear();
        if (point != null) {
            map.addMarker(new MarkerOptions().position(new LatLng(point.latitude, point.longitude)));
        }
    }
}
