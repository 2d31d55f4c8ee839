package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttp client, with a disk cache in the cache folder. Each request is refused
 * while the network choice keeps the app local only.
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
                    return chain.proceed(chain.request());
                })
                .build();
    }
}
