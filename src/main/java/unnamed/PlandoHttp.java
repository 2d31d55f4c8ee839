package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttp client, with a disk cache in the cache folder. Each request is refused
 * while the network choice keeps the app local only, and a request to a service that is switched off
 * (its kind from Util.requestCategory) is refused too.
 */
public final class PlandoHttp {
    public static volatile Context appContext;
    public static volatile OkHttpClient client;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        client = new OkHttpClient.Builder()
                .cache(new Cache(new File(appContext.getCacheDir(), "http"), 20L * 1024 * 1024))
                .addInterceptor(chain -> {
                    if (((NetworkSettings) NetworkPreferences.settingsState.getValue()).localOnly) {
                        throw new IOException("network blocked: local only");
                    }
                    NetworkService service = Util.requestCategory(chain.request().url());
                    if (service != null && !NetworkPreferences.isServiceEnabled(service)) {
                        throw new IOException("network blocked: " + service + " is off");
                    }
                    return chain.proceed(chain.request());
                })
                .build();
    }
}
