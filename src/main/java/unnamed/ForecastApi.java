package unnamed;

import kotlinx.serialization.json.Json;

/**
 * The weather forecast service WeatherFetcher (kind 0) asks at baseUrl. The address is the app's
 * server setting (ApiConfig), blank in this build, so no request leaves the device.
 */
public final class ForecastApi {
    /** The app's HTTP client (PlandoHttp), taken on first use. */
    public static final LazyHolder holder = new LazyHolder(() -> PlandoHttp.client);
    public static final Json json = Json.Default;
    public final String baseUrl;

    public ForecastApi() {
        this.baseUrl = ApiConfig.baseUrl;
    }
}
