/*
 * MapLibre ready callback. It stores the map on the shared holder and loads the style from the
 * given URI, passing a callback that receives the context, zoom, holder, view, map and both
 * points. It then sets fixed gesture and UI options and adds a click listener built on the enabled
 * state.
 */
package unnamed;

import android.content.Context;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.maplibre.android.maps.Style;
import org.maplibre.android.maps.UiSettings;

public final class MapReadyListener implements OnMapReadyCallback {
    public final MapViewHolder host;
    public final String styleUri;
    public final Context context;
    public final int zoom;
    public final MapView mapView;
    public final GeoPoint center;
    public final GeoPoint target;
    public final MutableState2 enabledState;

    public MapReadyListener(MapViewHolder host, String styleUri, Context context, int zoom, MapView mapView, GeoPoint center, GeoPoint target, MutableState2 enabledState) {
        this.host = host;
        this.styleUri = styleUri;
        this.context = context;
        this.zoom = zoom;
        this.mapView = mapView;
        this.center = center;
        this.target = target;
        this.enabledState = enabledState;
    }

    @Override
    public final void onMapReady(MapLibreMap map) {
        map.getClass();
        MapViewHolder host = this.host;
        // The holder receives the map before setStyle is called, so code running from the style
        // callback can already read it through the holder.
        host.map = map;
        map.setStyle(new Style.Builder().fromUri(styleUri), new StyleLoadedCallback(context, zoom, host, mapView, map, center, target));
        UiSettings uiSettings = map.getUiSettings();
        // Zoom and scroll gestures stay on. Rotation, tilt, the compass and the logo are turned
        // off, and attribution stays visible.
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setAttributionEnabled(true);
        uiSettings.setLogoEnabled(false);
        map.addOnMapClickListener(new MapClickCallback(enabledState, (byte) 0));
    }
}
