package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;

/**
 * The weather forecast service WeatherFetcher (kind 0) asks at baseUrl: the server's geo address + "/forecast"
 * (ApiConfig.geoUrl); blank, so no request leaves the device, while no server is set.
 */
public final class ForecastApi {
    /** The app's HTTP client (PlandoHttp), taken on first use. */
    public static final LazyHolder holder = new LazyHolder(() -> PlandoHttp.client);
    public static final Json json = Json.Default;
    public final String baseUrl;

    public ForecastApi() {
        this.baseUrl = ApiConfig.geoUrl.isEmpty() ? "" : ApiConfig.geoUrl + "/forecast";
    }

    /** The forecast at the coordinates (the weather watcher's fetch, ScrollLambda kinds 0 and 1): WeatherFetcher kind 0 on the IO dispatcher (continuation typed Object: Kotlin's ScrollLambda hands on its own frame); refused while baseUrl is blank. */
    public Object handle(double latitude, double longitude, Object continuation) {
        if (baseUrl.isBlank()) throw new IllegalStateException("no weather service configured");
        return BuildersKt.withContext(Dispatchers.getIO(), new WeatherFetcher(this, latitude, longitude, null, (byte) 0), (Continuation) continuation);
    }
}
