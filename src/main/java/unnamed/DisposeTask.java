/*
 * Undoes a registration chosen by the kind byte, and dispose reads target, owner and payload as
 * different types for each kind. Kind 0 runs an Action's b and then removes an observer. Kinds 3
 * and 4 remove a MapLifecycleObserver from a lifecycle, then destroy and clear a MapView. Kinds 1,
 * 2 and 5 throw. Every other value removes the observer and pauses a WebView.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Map;

import org.maplibre.android.maps.MapView;

public final class DisposeTask implements Action2 {
    public final byte kind;
    public final Object target;
    public final Object owner;
    public final Object payload;

    /**
     * The roles of the three objects depend on kind. Passing types that don't fit the kind fails
     * with ClassCastException when dispose runs.
     */
    public DisposeTask(Object target, Object owner, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 swaps the roles used elsewhere: owner is the LifecycleOwner and payload
                // is the observer. The Action's b runs before the observer is removed.
                Action action = (Action) target;
                action.b();
                ((androidx.lifecycle.LifecycleOwner) owner).getLifecycle().removeObserver((MapLifecycleObserver) payload);
                return;
            case 1: case 2: case 5:
                // These kinds are in LibraryDisposer.
                throw new IllegalArgumentException("DisposeTask kind " + kind);
            case 3:
                androidx.lifecycle.Lifecycle sessionContext = (androidx.lifecycle.Lifecycle) target;
                MapLifecycleObserver mapLifecycleObserver = (MapLifecycleObserver) owner;
                sessionContext.removeObserver(mapLifecycleObserver);
                // R8's mi3 here: the map composable's holder (a the MapView, b its map, c the map's style).
                MapViewHolder mi = (MapViewHolder) payload;
                MapView mapView = mi.mapView;
                if (mapView != null) {
                    mapView.onDestroy();
                }
                mi.mapView = null; // R8's mi.a
                mi.style = null; // R8's mi.c
                mi.map = null; // R8's mi.b
                return;
            case 4:
                androidx.lifecycle.Lifecycle sessionContext2 = (androidx.lifecycle.Lifecycle) target;
                MapLifecycleObserver mapLifecycleObserver2 = (MapLifecycleObserver) owner;
                sessionContext2.removeObserver(mapLifecycleObserver2);
                // Kind 4's holder keeps only a MapView, which is destroyed and cleared the same
                // way.
                MapHandles mapHandles = (MapHandles) payload;
                MapView ref = mapHandles.mapView;
                if (ref != null) {
                    ref.onDestroy();
                }
                mapHandles.mapView = null;
                return;
            default:
                // Reached by kind 6 and above and by negative bytes. payload is an array whose
                // first slot may hold a WebView. That WebView is paused, not destroyed, and an
                // empty array throws.
                androidx.lifecycle.Lifecycle sessionContext3 = (androidx.lifecycle.Lifecycle) target;
                MapLifecycleObserver mapLifecycleObserver3 = (MapLifecycleObserver) owner;
                sessionContext3.removeObserver(mapLifecycleObserver3);
                WebView ref2 = ((WebView[]) payload)[0];
                if (ref2 != null) {
                    ref2.onPause();
                    return;
                }
                return;
        }
    }
}
