/*
 * Fetches geocoding results over HTTP and reduces them to a small JSON list. geocode appends the
 * query to ApiConfig.searchEndpoint and adds the optional parameters. It makes a blocking call on
 * the shared client and returns either ApiSuccess with the object elements of "features" or
 * ApiFailure with the status code. parseGeocodeResults takes such features and keeps the valid
 * ones among the first five. It registers each as a PlaceCandidate with the supplied encoder to
 * get a place id, and outputs placeId, name, address and confidence. getStringProperty is the
 * string reader that the parser uses.
 */
package unnamed;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class GeocodeParser {

    /**
     * Shared Json.Default instance that geocode uses to parse response bodies.
     */
    public static final Json json = Json.Default;

    /**
     * Each element of list is cast to JsonObject. The returned element is a JsonObject on empty
     * input and a JsonArray otherwise.
     */
    public static JsonElement parseGeocodeResults(ArrayList list, DeckStore placeIdEncoder, String query) {
        query.getClass();
        // Empty input gives {"error": "No results found for: <query>"} instead of an array, so
        // callers must handle both shapes.
        if (list.isEmpty()) {
            LinkedHashMap errorMap = new LinkedHashMap();
            JsonPrimitive message = JsonElements.stringPrimitive("No results found for: " + query);
            message.getClass();
            errorMap.put("error", message);
            return new JsonObject(errorMap);
        }
        ArrayList results = new ArrayList();
        // Only the first five features are examined. A skipped feature is not replaced by a later
        // one, so the array can hold fewer than five entries, or none.
        for (JsonObject feature : (List<JsonObject>) CollectionUtils.take(list, 5)) {
            Object propertiesValue = feature.get("properties");
            JsonObject properties = propertiesValue instanceof JsonObject ? (JsonObject) propertiesValue : null;
            if (properties == null) {
                continue;
            }
            Object geometryValue = feature.get("geometry");
            JsonObject geometry = geometryValue instanceof JsonObject ? (JsonObject) geometryValue : null;
            JsonElement coordinatesValue = geometry != null ? (JsonElement) geometry.get("coordinates") : null;
            JsonArray coordinates = coordinatesValue instanceof JsonArray ? (JsonArray) coordinatesValue : null;
            // At least two coordinates are needed. Entries after the second are ignored.
            if (coordinates == null || coordinates.size() < 2) {
                continue;
            }
            JsonElement firstValue = coordinates.get(0);
            JsonPrimitive firstPrimitive = firstValue instanceof JsonPrimitive ? (JsonPrimitive) firstValue : null;
            if (firstPrimitive == null) {
                continue;
            }
            // getContent also yields the text of string primitives, so a quoted number such as
            // "12.5" parses. Content that is not numeric skips the feature.
            Double firstParsed = NumberParsing.parseDoubleOrNull(firstPrimitive.getContent());
            if (firstParsed == null) {
                continue;
            }
            double firstCoordinate = firstParsed;
            JsonElement secondValue = coordinates.get(1);
            JsonPrimitive secondPrimitive = secondValue instanceof JsonPrimitive ? (JsonPrimitive) secondValue : null;
            if (secondPrimitive == null) {
                continue;
            }
            Double secondParsed = NumberParsing.parseDoubleOrNull(secondPrimitive.getContent());
            if (secondParsed == null) {
                continue;
            }
            double secondCoordinate = secondParsed;
            String name = getStringProperty(properties, "name");
            if (name == null) {
                name = "";
            }
            // The address falls back from formattedAddressLine to coarseLocation, then to name.
            // With only name "Cafe" present, the address becomes "Cafe". With nothing present,
            // both are "".
            String address = getStringProperty(properties, "formattedAddressLine");
            if (address == null) {
                address = getStringProperty(properties, "coarseLocation");
                if (address == null) {
                    address = name;
                }
            }
            String gid = getStringProperty(properties, "gid");
            if (gid == null) {
                gid = "";
            }
            Object confidenceValue = properties.get("confidence");
            JsonPrimitive confidencePrimitive = confidenceValue instanceof JsonPrimitive ? (JsonPrimitive) confidenceValue : null;
            Double parsedConfidence;
            double confidence;
            // A missing or unparsable confidence becomes 0.0 rather than skipping the feature.
            if (confidencePrimitive != null && (parsedConfidence = NumberParsing.parseDoubleOrNull(confidencePrimitive.getContent())) != null) {
                confidence = parsedConfidence;
            } else {
                confidence = 0.0;
            }
            // The second coordinate is passed before the first, so the candidate receives them in
            // reverse array order. The encoder returns the id string that the output refers to.
            String placeId = placeIdEncoder.register(new PlaceCandidate(name, address, secondCoordinate, firstCoordinate, gid));
            // LinkedHashMap keeps the keys in the order placeId, name, address, confidence.
            LinkedHashMap entry = new LinkedHashMap();
            FragmentStateUtil.putSerialized(placeId, entry, "placeId");
            FragmentStateUtil.putSerialized(name, entry, "name");
            FragmentStateUtil.putSerialized(address, entry, "address");
            JsonPrimitive confidenceOut = JsonElements.numberPrimitive(confidence);
            confidenceOut.getClass();
            entry.put("confidence", confidenceOut);
            FragmentStateUtil.addLayerMap(entry, results);
        }
        return new JsonArray(results);
    }

    /**
     * Each pair with a null second is left out entirely. Other pairs become percent-encoded query
     * parameters. A non-success status gives an ApiFailure carrying the code. Otherwise the
     * result holds only the object elements of "features".
     */
    public static ApiResult geocode(String query, List params) throws IOException {
        String url = ApiConfig.searchEndpoint + query;
        // The query is concatenated to the endpoint without encoding. HttpUrl.get throws
        // IllegalArgumentException if the result is not a valid http or https URL.
        HttpUrl urlParser = HttpUrl.get(url);
        Iterable features = null;
        HttpUrl.Builder urlBuilder = urlParser.newBuilder();
        for (Pair matchPair : (List<Pair>) params) {
            String name = (String) matchPair.getFirst();
            Object value = matchPair.getSecond();
            if (value != null) {
                // Values are sent as their toString text, so an Integer 5 becomes "5".
                String text = value.toString();
                name.getClass();
                urlBuilder.addQueryParameter(name, text);
            }
        }
        HttpUrl requestUrl = urlBuilder.build();
        OkHttpClient client = PlandoHttp.client;
        Request.Builder draft = new Request.Builder();
        draft.url(requestUrl);
        Request request = draft.build();
        client.getClass();
        // execute blocks the calling thread and throws IOException on network failure. Because
        // this happens before the try block, no response exists yet to close.
        Response response = client.newCall(request).execute();
        ApiResult result;
        try {
            if (!response.isSuccessful()) {
                result = new ApiFailure(response.code());
            } else {
                Json codec = json;
                ResponseBody body = response.body();
                // A missing body is parsed as an empty string.
                String bodyText = body != null ? body.string() : null;
                JsonElement root = codec.parseToJsonElement(bodyText == null ? "" : bodyText);
                JsonObject rootObject = root instanceof JsonObject ? (JsonObject) root : null;
                // If the root is not an object, or "features" is missing or not an array, the
                // result is an ApiSuccess with an empty list.
                JsonElement featuresValue = rootObject != null ? (JsonElement) rootObject.get("features") : null;
                if (featuresValue instanceof JsonArray) {
                    features = (JsonArray) featuresValue;
                }
                Iterable items = features == null ? EmptyItems.instance : features;
                ArrayList objects = new ArrayList();
                for (Object item : items) {
                    if (item instanceof JsonObject) {
                        objects.add(item);
                    }
                }
                result = new ApiSuccess(objects);
            }
        } catch (Throwable e) {
            // closes the response, keeping a close failure as suppressed, then rethrows
            kotlin.io.CloseableKt.closeFinally(response, e);
            throw e;
        }
        // On the normal path the response is closed only after the body has been read and the
        // result built.
        response.close();
        return result;
    }

    /**
     * Returns content only for string primitives. Numbers, booleans, JsonNull, objects, arrays and
     * missing keys all give null.
     */
    public static String getStringProperty(JsonObject jsonObject, String key) {
        Object value = jsonObject.get(key);
        JsonPrimitive jsonPrimitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (jsonPrimitive != null && jsonPrimitive.isString()) {
            return jsonPrimitive.getContent();
        }
        return null;
    }
}
