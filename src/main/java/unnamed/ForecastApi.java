package unnamed;

/**
 * The weather forecast service WeatherFetcher (kind 0) asks at baseUrl. The address is the app's
 * server setting (ApiConfig), blank in this build, so no request leaves the device.
 */
public final class ForecastApi {
    public final String baseUrl;

    public ForecastApi() {
        this.baseUrl = ApiConfig.baseUrl;
    }
}
