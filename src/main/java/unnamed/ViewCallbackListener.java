/*
 * Forwards Android configuration, memory and window-focus callbacks to one vi0 host: configuration
 * changes go to host.f, low memory and every trim level clear host.g.a and host.h.a, and the focus
 * flag is written to host.t.a.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ViewCallbackListener
implements ComponentCallbacks2,
ViewTreeObserver.OnWindowFocusChangeListener {
    public final vi0 host;

    public ViewCallbackListener(vi0 host) {
        this.host = host;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        host.f(configuration);
    }

    @Override
    public final void onLowMemory() {
        vi0 host = this.host;
        host.g.a.clear();
        ty3 cache = host.h;
        // Clears under the ty3 object's own lock, so this is serialized with any other code
        // synchronizing on it.
        synchronized(cache){
            cache.a.c();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // level is not read; every trim level clears the same two stores as onLowMemory.
        vi0 host = this.host;
        host.g.a.clear();
        ty3 cache = host.h;
        synchronized(cache){
            cache.a.c();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        host.t.a.setValue(hasFocus);
    }
}
