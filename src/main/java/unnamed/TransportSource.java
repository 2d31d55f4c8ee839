package unnamed;

import java.util.HashMap;

/**
 * The map-area service (railways, waterways, ferry routes near a point) WeatherFetcher (kind 1)
 * asks at baseUrl for FitnessSync; answers are cached by "lat,lon" in cache. The address is the
 * app's server setting (ApiConfig), blank in this build, so no request leaves the device.
 */
public final class TransportSource {
    public final String baseUrl;
    public final HashMap cache = new HashMap();

    public TransportSource() {
        this.baseUrl = ApiConfig.baseUrl;
    }
}
