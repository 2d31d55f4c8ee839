/*
 * Tracks whether the device has a default network, as a flow that any collector can read. status
 * starts as AVAILABLE. watch registers a default-network callback that sets it to ConnectionLost
 * on loss and back to AVAILABLE when a network appears.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Whether the device has a network (status), kept current by the default network callback once watch has run. */
public final class NetworkMonitor {
    public static final MutableStateFlow status = StateFlowKt.MutableStateFlow(ConnectionState.AVAILABLE);
    /**
     * This is read and set under the class lock, so the callback is registered at most once
     * however many times watch is called.
     */
    private static boolean watching;

    private NetworkMonitor() {
    }

    public static synchronized void watch(Context context) {
        if (watching) {
            return;
        }
        watching = true;
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The callback only reports networks as they come and go, so a device that is already
        // offline when watch runs is marked lost here.
        if (manager.getActiveNetwork() == null) {
            status.setValue(ConnectionLost.INSTANCE);
        }
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                status.setValue(ConnectionState.AVAILABLE);
            }

            @Override
            public void onLost(Network network) {
                status.setValue(ConnectionLost.INSTANCE);
            }
        });
    }
}
