/*
 * Suspend lambda that reverse-geocodes a point: it sends lat, lon and a size of 5 to the
 * /geocoding/v2/reverse endpoint and parses a successful body with the tool set's client and the
 * language. Inside the try, failures never escape as exceptions; each becomes a JSON object with a
 * single error message. create copies the captured values into a new instance bound to the given
 * continuation, and invoke runs that instance once with Unit.
 */
package unnamed;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlaceLookupCoroutine extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final PlacesToolSet config;
    public final String language;
    public final double lat;
    public final double lon;

    public PlaceLookupCoroutine(double d, double d2, PlacesToolSet placesToolSet, String str, Continuation continuation) {
        super(2, continuation);
        this.lat = d;
        this.lon = d2;
        this.config = placesToolSet;
        this.language = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlacesToolSet placesToolSet = this.config;
        String str = this.language;
        return new PlaceLookupCoroutine(this.lat, this.lon, placesToolSet, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaceLookupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, outside the try, so it propagates instead of
        // becoming an error object.
        PlannerUtils.throwIfFailure(obj);
        try {
            Json jsonCodec = GeocodeParser.json;
            double d = this.lat;
            double d2 = this.lon;
            List params = java.util.Arrays.asList(new Pair[]{new Pair("point.lat", new Double(d)), new Pair("point.lon", new Double(d2)), new Pair("size", new Integer(5))});
            String str = "/geocoding/v2/reverse";
            ApiResult responseType = GeocodeParser.geocode(str, params);
            if (responseType instanceof ApiFailure) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // For example HTTP 404 yields {"error": "Place lookup failed: HTTP 404"}.
                linkedHashMap.put("error", JsonElements.stringPrimitive("Place lookup failed: HTTP " + ((ApiFailure) responseType).code));
                return new JsonObject(linkedHashMap);
            }
            if (!(responseType instanceof ApiSuccess)) {
                throw new UnknownContentException();
            }
            return GeocodeParser.parseGeocodeResults(((ApiSuccess) responseType).body, this.config.client, this.language);
        } catch (Exception error) {
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            String message = error.getMessage();
            // An exception without a message is reported as "Place lookup failed: unknown error".
            JsonPrimitive json = JsonElements.stringPrimitive("Place lookup failed: " + (message == null ? "unknown error" : message));
            json.getClass();
            JsonElement check = (JsonElement)linkedHashMap2.put("error", json);
            return new JsonObject(linkedHashMap2);
        }
    }
}
