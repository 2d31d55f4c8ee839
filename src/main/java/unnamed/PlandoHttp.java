package unnamed;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttp client, with a disk cache in the cache folder and the app's defaults
 * (Util.applyDefaults: NetworkChoiceInterceptor first, the system Dns).
 */
public final class PlandoHttp {
    public static volatile Context appContext;
    public static volatile OkHttpClient client;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(new Cache(new File(appContext.getCacheDir(), "http"), 20L * 1024 * 1024));
        Util.applyDefaults(builder);
        client = builder.build();
    }
}
