package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** Retries pending registrations as soon as a network comes up (hooked by scheduleRegistrationRetry). */
public final class RetryNetworkCallback extends ConnectivityManager.NetworkCallback {
    private final ConditionScheduler scheduler;

    public RetryNetworkCallback(ConditionScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void onAvailable(Network network) {
        scheduler.retryRegistrationsNow("network available");
    }
}
