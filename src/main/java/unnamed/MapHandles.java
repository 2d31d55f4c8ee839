package unnamed;

import org.maplibre.android.maps.MapView;

/** The map composable's hold on its MapView: set when the view is made, cleared when it is destroyed. */
public class MapHandles {
    public MapView mapView;
}
