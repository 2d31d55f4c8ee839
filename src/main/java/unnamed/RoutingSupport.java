/*
 * Sends one route request to the route service over HTTP and turns its JSON answer into a
 * RouteSummary. route picks the origin point, builds a JSON body of the two locations, a costing
 * name chosen by travel mode and kilometer units, and posts it with a bearer token. It then reads
 * trip.summary for time and length and decodes each leg's shape into GeoPoints, joined in leg
 * order. The HTTP call and the token fetch are both synchronous, so route blocks its calling
 * thread. The OkHttp client is resolved lazily, on the first route call that reaches the network.
 */
package unnamed;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonArray;
import kotlin.collections.EmptyList;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The route service's client (the maps address + "/route/v1", answered in Valhalla's form): SuspendBlock's kind 10
 * moved here verbatim as {@link #route}, with the client and JSON parser it reads.
 */
public final class RoutingSupport {
    public static final kotlin.Lazy client = kotlin.LazyKt.lazy(() -> PlandoHttp.client);
    public static final Json jsonParser = GeocodeParser.json;

    private RoutingSupport() {
    }

    /** A point as the route service reads it: {"lat": ..., "lon": ...}. */
    public static JsonObject toJsonLocation(GeoPoint point) {
        // A LinkedHashMap keeps insertion order, so the object serialises with lat before lon.
        LinkedHashMap map = new LinkedHashMap();
        map.put("lat", JsonElements.ofNumber(point.latitude));
        map.put("lon", JsonElements.ofNumber(point.longitude));
        return new JsonObject(map);
    }

    /**
     * The route from the request's origin (else argument, the current location) to its destination: its time and length
     * as texts and its shape's points. Throws when there is no origin, the service fails or the answer has no trip.
     */
    public static RouteSummary route(final RouteRequest routeRequest, final Object argument) throws java.io.IOException {
        String responseText = "";
        RouteSummary result = null;
        final DestinationInfo origin = routeRequest.origin;
        GeoPoint geoPoint;
        // The origin's own point wins. A null origin, or an origin whose point is null, falls back
        // to argument, which must then be a GeoPoint.
        found: {
            if (origin != null) {
                final kotlin.Lazy clientHolder = RoutingSupport.client;
                geoPoint = origin.point;
                if (geoPoint != null) {
                    break found;
                }
            }
            geoPoint = (GeoPoint) argument;
            if (geoPoint == null) {
                Check.fail("No current location available");
                return result;
            }
        }
        final DestinationInfo destination = routeRequest.destination;
        final kotlin.Lazy clientHolder2 = RoutingSupport.client;
        // Unlike the origin, the destination has no fallback: without a point the route fails
        // here.
        final GeoPoint point = destination.point;
        if (point == null) {
            Check.fail("Destination has no resolvable coordinates");
            return result;
        }
        final LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        final ArrayList list15 = new ArrayList<>();
        list15.add(RoutingSupport.toJsonLocation(geoPoint));
        list15.add(RoutingSupport.toJsonLocation(point));
        linkedHashMap.put("locations", new JsonArray(list15));
        // The costing depends on the order of the TravelMode constants: ordinal 0 is auto, 1
        // bicycle, 2 pedestrian, 3 motor_scooter and 4 multimodal. Reordering the enum changes
        // which costing is sent, and any ordinal past 4 goes to BranchErrors.noBranchMatched.
        final int n7 = routeRequest.travelMode.ordinal();
        String costing;
        if (n7 != 0) {
            if (n7 != 1) {
                if (n7 != 2) {
                    if (n7 != 3) {
                        if (n7 != 4) {
                            BranchErrors.noBranchMatched();
                            return result;
                        }
                        costing = "multimodal";
                    }
                    else {
                        costing = "motor_scooter";
                    }
                }
                else {
                    costing = "pedestrian";
                }
            }
            else {
                costing = "bicycle";
            }
        }
        else {
            costing = "auto";
        }
        // With the entries added in order, the body reads
        // {"locations":[origin,destination],"costing":...,"directions_options":{"units":"kilometers"}}.
        CommonUtils.putSerialized(costing, linkedHashMap, "costing");
        final LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
        // Kilometers here is why the summary's length is later read as kilometers and multiplied
        // by 1000.
        CommonUtils.putSerialized("kilometers", linkedHashMap2, "units");
        RequestUtils.nestedOption(linkedHashMap2, linkedHashMap, "directions_options");
        final String string3 = new JsonObject(linkedHashMap).toString();
        final String joinPath = RequestUtils.joinPath(ApiConfig.mapsUrl, "/route/v1");
        final okhttp3.Request.Builder ocrSession = new okhttp3.Request.Builder();
        ocrSession.url(joinPath);
        ocrSession.addHeader("Content-Type", "application/json");
        final SessionManager sessionManager = SessionManager.INSTANCE;
        // getAccessTokenBlocking waits for a token on this thread before the request is built.
        ocrSession.addHeader("Authorization", "Bearer " + sessionManager.getAccessTokenBlocking());
        okhttp3.MediaType parseMimeType = okhttp3.MediaType.get("application/json");
        Charset charset = IoDispatcher.UTF_8;
        final Charset declaredCharset = parseMimeType.charset();
        // "application/json" carries no charset parameter, so this branch runs: the bytes are
        // encoded with IoDispatcher.UTF_8, and the media type is rebuilt with "; charset=utf-8"
        // appended.
        if (declaredCharset == null) {
            final String string4 = parseMimeType + "; charset=utf-8";
            parseMimeType = null;
            try {
                parseMimeType = okhttp3.MediaType.get(string4);
            }
            catch (IllegalArgumentException ex3) {
                // An unparsable media type leaves the body without one.
            }
        }
        else {
            charset = declaredCharset;
        }
        final byte[] bytes = string3.getBytes(charset);
        final int length = bytes.length;
        // The whole array is sent, from offset 0 to its length.
        ocrSession.post(okhttp3.RequestBody.create(bytes, parseMimeType, 0, length));
        final okhttp3.Request req = ocrSession.build();
        final okhttp3.OkHttpClient httpClientEngine = (okhttp3.OkHttpClient) RoutingSupport.client.getValue();
        final okhttp3.Response execute = httpClientEngine.newCall(req).execute();
        final okhttp3.ResponseBody body = execute.body();
        String bodyText;
        if (body != null) {
            bodyText = body.string();
        }
        else {
            bodyText = null;
        }
        // Without a body, responseText stays "", so a failure message then shows only the status
        // code.
        if (bodyText != null) {
            responseText = bodyText;
        }
        // Any non-2xx status throws before the answer is parsed, with the body text kept for
        // diagnosis.
        if (!execute.isSuccessful()) {
            throw new IllegalStateException("Route " + execute.code() + ": " + responseText);
        }
        final JsonElement element6 = (JsonElement) JsonElements.asObject(RoutingSupport.jsonParser.parseToJsonElement(responseText)).get("trip");
        if (element6 == null) {
            Check.fail("No trip in response");
            return result;
        }
        final JsonObject object = JsonElements.asObject(element6);
        final JsonElement element7 = (JsonElement) object.get("summary");
        if (element7 == null) {
            Check.fail("No summary in trip");
            return result;
        }
        final JsonObject object2 = JsonElements.asObject(element7);
        final JsonElement element8 = (JsonElement) object2.get("time");
        long n8;
        Double n9;
        final String s2;
        // Time is read as text, parsed as a double and truncated to whole seconds, so "754.9"
        // gives 754. A missing or unparsable value gives 0 and formats as "0s".
        if (element8 != null && (s2 = kotlinx.serialization.json.JsonElementKt.getContentOrNull(JsonElements.asPrimitive(element8))) != null && (n9 = NumberParsing.parseDoubleOrNull(s2)) != null) {
            n8 = (long) n9.doubleValue();
        }
        else {
            n8 = 0L;
        }
        final JsonElement element9 = (JsonElement) object2.get("length");
        double kilometers;
        Double n10;
        final String s3;
        if (element9 != null && (s3 = kotlinx.serialization.json.JsonElementKt.getContentOrNull(JsonElements.asPrimitive(element9))) != null && (n10 = NumberParsing.parseDoubleOrNull(s3)) != null) {
            kilometers = n10;
        }
        else {
            kilometers = 0.0;
        }
        // Truncated rather than rounded: 12.3456 km gives 12345 m.
        final int meters = (int) (kilometers * 1000.0);
        final JsonElement element10 = (JsonElement) object.get("legs");
        final EmptyList instance2 = EmptyList.INSTANCE;
        final JsonArray jsonArray;
        // A trip without legs yields an empty point list rather than an error.
        if (element10 != null) {
            jsonArray = JsonElements.asArray(element10);
        }
        else {
            jsonArray = new JsonArray(instance2);
        }
        final ArrayList list16 = new ArrayList<>();
        // The points of every leg go into one list, in leg order. A leg without a shape adds
        // nothing.
        for (final JsonElement leg : (List<JsonElement>) jsonArray) {
            final JsonElement element11 = (JsonElement) JsonElements.asObject(leg).get("shape");
            final String shape;
            Iterable shapePoints;
            if (element11 != null && (shape = kotlinx.serialization.json.JsonElementKt.getContentOrNull(JsonElements.asPrimitive(element11))) != null) {
                // Decodes an encoded polyline with six decimal places of precision.
                final ArrayList list17 = new ArrayList<>();
                shapePoints = list17;
                int index = 0;
                int n11 = 0;
                int n12 = 0;
                // Each point is two variable-length numbers, latitude then longitude. Each
                // character minus 63 gives 5 data bits, filled lowest first, and the number goes
                // on while that value is 32 or more. A shape cut off in the middle of a number
                // makes charAt throw StringIndexOutOfBoundsException.
                while (index < shape.length()) {
                    int n13 = 0;
                    int n14 = 0;
                    int i;
                    int n15;
                    do {
                        i = index + 1;
                        n15 = shape.charAt(index) - 63;
                        n13 |= (n15 & 0x1F) << n14;
                        n14 += 5;
                        index = i;
                    } while (n15 >= 32);
                    int n16;
                    // Zigzag sign: an odd value is negative. Value 3 gives ~(3 >> 1) = -2, and
                    // value 4 gives 4 >> 1 = 2.
                    if ((n13 & 0x1) != 0x0) {
                        n16 = ~(n13 >> 1);
                    }
                    else {
                        n16 = n13 >> 1;
                    }
                    // Each number is a delta from the previous point. The running sums n11 and n12
                    // start at 0 for each leg.
                    n11 += n16;
                    int n17 = 0;
                    int n18 = 0;
                    int n19;
                    int n20;
                    do {
                        n19 = i + 1;
                        n20 = shape.charAt(i) - 63;
                        n17 |= (n20 & 0x1F) << n18;
                        n18 += 5;
                        i = n19;
                    } while (n20 >= 32);
                    int n21;
                    if ((n17 & 0x1) != 0x0) {
                        n21 = ~(n17 >> 1);
                    }
                    else {
                        n21 = n17 >> 1;
                    }
                    n12 += n21;
                    list17.add(new GeoPoint(n11 / 1000000.0, n12 / 1000000.0));
                    // The next point starts right after the longitude's last character.
                    index = n19;
                }
            }
            else {
                shapePoints = instance2;
            }
            CollectionUtils.addAll(list16, shapePoints);
        }
        long n22;
        String format;
        // Under a minute the time shows in seconds. Beyond that it is rounded to the nearest
        // minute by adding 30 s: 89 s gives 119 / 60 = 1 min, and 3725 s gives 62 min, shown as "1
        // h 2 min". 3600 s gives exactly 60 min and shows as "1 h".
        if (n8 < 60L) {
            format = n8 + "s";
        }
        else {
            n22 = (n8 + 30L) / 60L;
            if (n22 < 60L) {
                format = n22 + " min";
            }
            else {
                final long n23 = n22 / 60L;
                final long n24 = n22 % 60L;
                if (n24 == 0L) {
                    format = n23 + " h";
                }
                else {
                    format = n23 + " h " + n24 + " min";
                }
            }
        }
        String format2;
        // Under 1000 m the distance shows in whole meters. Otherwise it shows in kilometers to one
        // decimal, with the default locale's separator: 12345 m gives "12.3 km".
        if (meters < 1000) {
            format2 = meters + " m";
        }
        else {
            format2 = String.format("%.1f km", Arrays.copyOf(new Object[] { Double.valueOf(meters / 1000.0) }, 1));
        }
        // The summary keeps list16 itself as its points.
        result = new RouteSummary(format, format2, list16);
        return result;
    }
}
