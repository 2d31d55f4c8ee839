/*
 * A suspend lambda that runs a nearby place search. It builds geocoding parameters from the query
 * text, a circle centre and a radius, calls the search endpoint through GeocodeParser, and returns
 * either the parsed results or a JSON object with a single error field. create copies every
 * captured value into a new instance bound to the given continuation.
 */
package unnamed;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonObject;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NearbySearchSuspend extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final String query;
    public final double latitude;
    public final double longitude;
    public final double radius;
    public final PlacesToolSet config;
    public final String placeName;

    public NearbySearchSuspend(String query, double latitude, double longitude, double radius, PlacesToolSet config, String placeName, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.config = config;
        this.placeName = placeName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlacesToolSet config = this.config;
        String placeName = this.placeName;
        return new NearbySearchSuspend(this.query, this.latitude, this.longitude, this.radius, config, placeName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance bound to the caller's continuation and starts it with
        // Unit, so each call runs on its own instance.
        return ((NearbySearchSuspend) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String query = this.query;
        // The resume value goes through PlannerUtils.throwIfFailure before any request is built.
        PlannerUtils.throwIfFailure(obj);
        try {
            kotlinx.serialization.json.Json json = GeocodeParser.json;
            Pair text = new Pair("text", query);
            double latitude = this.latitude;
            Double latitudeValue = new Double(latitude);
            Pair lat = new Pair("boundary.circle.lat", latitudeValue);
            double longitude = this.longitude;
            Double longitudeValue = new Double(longitude);
            Pair lon = new Pair("boundary.circle.lon", longitudeValue);
            // The radius is rounded to the nearest whole number and floored at 1: 0.4 rounds to 0
            // and is raised to 1, while 2.5 becomes 3.
            long rounded = Math.round(this.radius);
            // the radius is sent as at least 1
            long searchRadius = rounded < 1L ? 1L : rounded;
            Pair[] params = new Pair[5];
            params[0] = text;
            params[1] = lat;
            params[2] = lon;
            Long radiusValue = new Long(searchRadius);
            params[3] = new Pair("boundary.circle.radius", radiusValue);
            // The search always asks for 5 results.
            Integer size = new Integer(5);
            params[4] = new Pair("size", size);
            ApiResult result = GeocodeParser.geocode("/geocoding/v2/search", java.util.Arrays.asList(params));
            // An HTTP failure becomes an error object rather than an exception; code 500 gives the
            // text Nearby search failed: HTTP 500.
            if (result instanceof ApiFailure) {
                Map map = new LinkedHashMap<>();
                JsonPrimitive error = JsonElements.stringPrimitive("Nearby search failed: HTTP " + ((ApiFailure) result).code);
                map.put("error", error);
                return new JsonObject(map);
            }
            if (!(result instanceof ApiSuccess)) {
                // A result that is neither a failure nor a success throws, and the catch below
                // turns that into an error object.
                throw new UnknownContentException();
            }
            // The results are labelled with the query joined to the place name, for example cafe
            // near Main Square.
            return GeocodeParser.parseGeocodeResults(((ApiSuccess) result).body, config.client, query + " near " + placeName);
        } catch (Exception e) {
            Map map = new LinkedHashMap<>();
            String message = e.getMessage();
            JsonPrimitive error = JsonElements.stringPrimitive("Nearby search failed: ".concat(message == null ? "unknown error" : message));
            map.put("error", error);
            return new JsonObject(map);
        }
    }
}
