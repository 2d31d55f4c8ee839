package unnamed;

import android.webkit.WebView;

import java.util.Map;

import org.maplibre.android.maps.MapView;

public final class DisposeTask implements Action2 {
    public final byte kind;
    public final Object target;
    public final Object owner;
    public final Object payload;

    public DisposeTask(Object target, Object owner, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Fixes kind 2. The lifecycle owner goes in owner and the observer in target, as case 2
     * expects.
     */
    public DisposeTask(LifecycleProvider lifecycleOwner, wt staleObserver, vw3 state) {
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
        // Each kind casts target, owner and payload to different types. A kind that does not match
        // its arguments fails with ClassCastException.
        switch (kind) {
            case 0:
                Action action = (Action) target;
                // The action's b() runs before the observer is removed from the lifecycle.
                action.b();
                ((androidx.lifecycle.LifecycleOwner) owner).getLifecycle().removeObserver((MapLifecycleObserver) payload);
                return;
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
            case 4:
                androidx.lifecycle.Lifecycle sessionContext2 = (androidx.lifecycle.Lifecycle) target;
                MapLifecycleObserver mapLifecycleObserver2 = (MapLifecycleObserver) owner;
                sessionContext2.removeObserver(mapLifecycleObserver2);
                MapHandles mapHandles = (MapHandles) payload;
                MapView ref = mapHandles.mapView;
                if (ref != null) {
                    ref.onDestroy();
                }
                mapHandles.mapView = null;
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
            // Any kind above 5 lands here. The web view is paused, not destroyed, and a null slot
            // is skipped.
            default:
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
