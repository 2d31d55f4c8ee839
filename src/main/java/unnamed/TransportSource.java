package unnamed;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.OkHttpClient;

/**
 * The map-area service (railways, waterways, ferry routes near a point) WeatherFetcher (kind 1)
 * asks at baseUrl for FitnessSync; answers are cached by "lat,lon" in cache. The address is the
 * server's /functions/v1/maps (ApiConfig), blank while no server is set, so no request leaves the device.
 */
public final class TransportSource {
    public static final Json json = Json.Default;
    public final String baseUrl;
    public final HashMap cache = new HashMap();
    public final OkHttpClient httpEngine;

    public TransportSource() {
        this.baseUrl = ApiConfig.at("/functions/v1/maps");
        this.httpEngine = PlandoHttp.client;
    }

    /** Keeps a lookup's answer for the point key, stamped now. */
    public synchronized void cacheStatus(String key, TransportStatus status) {
        cache.put(key, new CacheEntry(System.currentTimeMillis(), status));
    }

    /** A true/false member of the answer; absent or not a boolean reads as false. */
    public static boolean readFlag(JsonObject answer, String name) {
        JsonElement value = (JsonElement) answer.get(name);
        return value instanceof JsonPrimitive && Boolean.TRUE.equals(JsonElementKt.getBooleanOrNull((JsonPrimitive) value));
    }

    /** The map-area answer at the coordinates (ScrollLambda's other kind, FitnessSync's lookup): WeatherFetcher kind 1 on the IO dispatcher. */
    public Object handle(double latitude, double longitude, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new WeatherFetcher(this, latitude, longitude, null, (byte) 1), (Continuation) continuation);
    }
}
