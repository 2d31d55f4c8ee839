package unnamed;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

/** MapReadyListener's click listener (kind 0): a tap on the map sets its state (enabledState) on. */
public final class MapClickCallback implements MapLibreMap.OnMapClickListener {
    public final MutableState2 state;
    public final byte kind;

    public MapClickCallback(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public boolean onMapClick(LatLng point) {
        state.setValue(Boolean.TRUE);
        return true;
    }
}
