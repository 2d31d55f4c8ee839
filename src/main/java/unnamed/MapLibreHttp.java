/*
 * Gives MapLibre an OkHttp client built from the app's shared client, plus an interceptor that
 * checks the Maps service preference on every request.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import org.maplibre.android.module.http.HttpRequestUtil;

/** Routes MapLibre's tile and style requests through the app's client, while Maps is enabled. */
public final class MapLibreHttp {
    public static void install(Context context) {
        // The shared client is created first when needed, because newBuilder below dereferences
        // it.
        if (PlandoHttp.client == null) {
            PlandoHttp.init(context);
        }
        HttpRequestUtil.setOkHttpClient(PlandoHttp.client.newBuilder()
                .addInterceptor(chain -> {
                    if (!NetworkPreferences.isServiceEnabled(NetworkService.Maps)) {
                        throw new IOException("network blocked: Maps is off");
                    }
                    return chain.proceed(chain.request());
                })
                .build());
    }
}
