package unnamed;

import java.util.Map;

import org.maplibre.android.maps.MapView;

/**
 * Kinds of DisposeTask moved here from it, with the constructor of kind 2: disposers over types no
 * file holds (1 a TaskList entry and a bo's c, 2 a lifecycle observer wt and an animation state vw3
 * holding an ey, 3 a map holder mi3 with three fields) and the saveable state holder's internal
 * registry entry (5: Cache, Entry). It stays out of the build.
 */
public final class LibraryDisposer implements Action2 {
    public final byte kind;
    public final Object target;
    public final Object owner;
    public final Object payload;

    /**
     * Fixes kind 2. The lifecycle owner goes in owner and the observer in target, as case 2
     * expects.
     */
    public LibraryDisposer(LifecycleProvider lifecycleOwner, wt staleObserver, vw3 state) {
        this.kind = (byte) 2;
        this.owner = lifecycleOwner;
        this.target = staleObserver;
        this.payload = state;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        Object target = this.target;
        switch (kind) {
            case 1:
                ((TaskList) target).remove(owner);
                ((bo) payload).c.k(owner);
                return;
            case 2:
                LifecycleProvider lifecycleOwner = (LifecycleProvider) owner;
                lifecycleOwner.getLifecycle().removeObserver((wt) target);
                vw3 state = (vw3) payload;
                // The animation is stopped only if the state holds one.
                ey activeAnimation = (ey) state.e;
                if (activeAnimation != null) {
                    activeAnimation.a();
                }
                return;
            case 3:
                androidx.lifecycle.Lifecycle sessionContext = (androidx.lifecycle.Lifecycle) target;
                MapLifecycleObserver mapLifecycleObserver = (MapLifecycleObserver) owner;
                sessionContext.removeObserver(mapLifecycleObserver);
                mi3 mi = (mi3) payload;
                // The map view is destroyed, and then every reference is dropped, so a second
                // dispose skips onDestroy.
                MapView mapView = mi.a;
                if (mapView != null) {
                    mapView.onDestroy();
                }
                mi.a = null;
                mi.c = null;
                mi.b = null;
                return;
            case 5:
                Cache cache = (Cache) target;
                // Acts only if owner still maps to this payload in f. A newer entry under the same
                // key is left alone. An empty d() result removes the key instead of storing an
                // empty map.
                if (cache.f.k(owner) == ((Entry) payload)) {
                    Map map = cache.e;
                    Map map2 = ((Entry) payload).d();
                    if (map2.isEmpty()) {
                        map.remove(owner);
                        return;
                    } else {
                        map.put(owner, map2);
                        return;
                    }
                }
                return;
        }
    }
}
