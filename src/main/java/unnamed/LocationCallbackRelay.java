/*
 * Forwards every LocationListener callback to an executor as a runnable that holds this relay and
 * the callback's arguments. Each callback first reads the volatile listener and posts nothing
 * while it is null.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Executor;

public final class LocationCallbackRelay implements LocationListener {
    /**
     * Volatile, so a null set on another thread is seen by the next callback; the runnables
     * capture this relay, not the listener.
     */
    public volatile ao2 listener;
    public final Executor executor;

    @Override
    public final void onFlushComplete(int requestCode) {
        if (this.listener == null) return;
        this.executor.execute(new bo2(this, requestCode));
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (this.listener == null) return;
        // ve gets tag 8 with one Location; the list overload below builds the same class with tag
        // 7.
        this.executor.execute(new ve(this, location, (byte) 8));
    }

    @Override
    public final void onLocationChanged(List locations) {
        if (this.listener == null) return;
        this.executor.execute(new ve(this, locations, (byte) 7));
    }

    @Override
    public final void onProviderDisabled(String provider) {
        if (this.listener == null) return;
        // bo2 gets tag 1 here and tag 0 in the enabled case.
        this.executor.execute(new bo2(this, provider, (byte) 1));
    }

    @Override
    public final void onProviderEnabled(String provider) {
        if (this.listener == null) return;
        this.executor.execute(new bo2(this, provider, (byte) 0));
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        if (this.listener == null) return;
        this.executor.execute(new bo2(this, provider, status, extras));
    }

    public LocationCallbackRelay(ao2 ao2Var, Executor executor) {
        this.listener = ao2Var;
        this.executor = executor;
    }
}
