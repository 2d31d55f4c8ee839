package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor that Util.applyDefaults puts first on the app's client: a request is refused while the network
 * choice keeps the app local only, and a request to a service that is switched off (its kind from
 * Util.requestCategory) is refused too.
 */
public final class NetworkChoiceInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (((NetworkSettings) NetworkPreferences.settingsState.getValue()).localOnly) {
            throw new IOException("network blocked: local only");
        }
        NetworkService service = Util.requestCategory(chain.request().url());
        if (service != null && !NetworkPreferences.isServiceEnabled(service)) {
            throw new IOException("network blocked: " + service + " is off");
        }
        return chain.proceed(chain.request());
    }
}
