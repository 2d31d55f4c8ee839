package unnamed;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonObject;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class GeocodeParser {

    public static final z92 json = ComposeHelpers2.createJson(new DispatchFunction((byte) 5));

    /**
     * An empty list yields an object holding only an "error" message. Otherwise at most the first
     * 5 features are examined. Each malformed feature is skipped, so the returned array can be
     * shorter than 5 or empty.
     */
    public static q92 parseGeocodeResults(ArrayList list, PlaceIdEncoder placeIdEncoder, String query) {
        // Throws NullPointerException on a null query, even when the list is not empty.
        query.getClass();
        if (list.isEmpty()) {
            LinkedHashMap errorMap = new LinkedHashMap();
            JsonPrimitive message = JsonElements.stringPrimitive("No results found for: " + query);
            message.getClass();
            errorMap.put("error", message);
            return new JsonObject(errorMap);
        }
        ArrayList results = new ArrayList();
        for (JsonObject feature : (List<JsonObject>) CollectionUtils.takeFirst(list, 5)) {
            Object propertiesValue = feature.get("properties");
            JsonObject properties = propertiesValue instanceof JsonObject ? (JsonObject) propertiesValue : null;
            if (properties == null) {
                continue;
            }
            Object geometryValue = feature.get("geometry");
            JsonObject geometry = geometryValue instanceof JsonObject ? (JsonObject) geometryValue : null;
            q92 coordinatesValue = geometry != null ? (q92) geometry.get("coordinates") : null;
            d92 coordinates = coordinatesValue instanceof d92 ? (d92) coordinatesValue : null;
            // At least two coordinates are required. Any beyond the second are ignored.
            if (coordinates == null || coordinates.e.size() < 2) {
                continue;
            }
            q92 firstValue = coordinates.get(0);
            JsonPrimitive firstPrimitive = firstValue instanceof JsonPrimitive ? (JsonPrimitive) firstValue : null;
            if (firstPrimitive == null) {
                continue;
            }
            JsonSettings settings = JsonElements.settings;
            // Content that does not parse as a double drops the whole feature rather than
            // defaulting.
            Double firstParsed = NumberParsing.parseDoubleOrNull(firstPrimitive.getContent());
            if (firstParsed == null) {
                continue;
            }
            double firstCoordinate = firstParsed;
            q92 secondValue = coordinates.get(1);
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
            // The address falls back from formattedAddressLine to coarseLocation, and then to the
            // name, which may be "".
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
            // A missing or non-numeric confidence becomes 0.0 and does not drop the feature.
            if (confidencePrimitive != null && (parsedConfidence = NumberParsing.parseDoubleOrNull(confidencePrimitive.getContent())) != null) {
                confidence = parsedConfidence;
            } else {
                confidence = 0.0;
            }
            // The coordinates reach the candidate in reverse of their array order, second then
            // first. Keep both sides consistent if either changes.
            String placeId = placeIdEncoder.encode(new PlaceCandidate(name, address, secondCoordinate, firstCoordinate, gid));
            LinkedHashMap entry = new LinkedHashMap();
            // LinkedHashMap keeps the output key order: placeId, name, address, confidence.
            FragmentStateUtil.putSerialized(placeId, entry, "placeId");
            FragmentStateUtil.putSerialized(name, entry, "name");
            FragmentStateUtil.putSerialized(address, entry, "address");
            JsonPrimitive confidenceOut = JsonElements.numberPrimitive(confidence);
            confidenceOut.getClass();
            entry.put("confidence", confidenceOut);
            FragmentStateUtil.addLayerMap(entry, results);
        }
        return new d92(results);
    }

    /**
     * Each pair with a null second is left out entirely. Other pairs become percent-encoded query
     * parameters. A non-success status gives a FailedResult carrying the code. Otherwise the
     * result holds only the object elements of "features".
     */
    public static zr1 geocode(String query, List params) {
        String url = CanvasUtils.buildUrl(ApiConfig.searchEndpoint, query);
        UrlBuilder urlParser = new UrlBuilder();
        Iterable features = null;
        urlParser.parse(null, url);
        UrlBuilder urlBuilder = urlParser.build().newBuilder();
        for (Pair matchPair : (List<Pair>) params) {
            String name = (String) matchPair.getFirst();
            Object value = matchPair.getSecond();
            if (value != null) {
                String text = value.toString();
                name.getClass();
                ArrayList queryParts = urlBuilder.queryParts;
                // queryParts is created lazily. Names and values are stored as alternating
                // entries.
                if (queryParts == null) {
                    queryParts = new ArrayList();
                    urlBuilder.queryParts = queryParts;
                }
                // Names and values are encoded with the same reserved-character set.
                queryParts.add(MutableStateFlowFactory.percentEncode(name, 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", 91));
                List parts = urlBuilder.queryParts;
                parts.getClass();
                parts.add(text != null ? MutableStateFlowFactory.percentEncode(text, 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", 91) : null);
            }
        }
        ParsedUrl requestUrl = urlBuilder.build();
        HttpClientHandle client = HttpClients.shared();
        RequestDraft draft = new RequestDraft((byte) 8);
        draft.url = requestUrl;
        OutgoingRequest request = new OutgoingRequest(draft);
        client.getClass();
        CallResponse response = new PendingCall(client, request, false).execute();
        zr1 result;
        // Any exception thrown while reading or parsing the body still closes the response before
        // it propagates.
        try {
            if (!response.successful) {
                result = new FailedResult(response.statusCode);
            } else {
                Json codec = json;
                ResponseContent body = response.body;
                String bodyText = body != null ? body.text() : null;
                q92 root = codec.parseElement(bodyText == null ? "" : bodyText);
                JsonObject rootObject = root instanceof JsonObject ? (JsonObject) root : null;
                q92 featuresValue = rootObject != null ? (q92) rootObject.get("features") : null;
                if (featuresValue instanceof d92) {
                    features = (d92) featuresValue;
                }
                // A body without a "features" array gives an empty success, not a failure.
                Iterable items = features == null ? EmptyItems.instance : features;
                ArrayList objects = new ArrayList();
                for (Object item : items) {
                    if (item instanceof JsonObject) {
                        objects.add(item);
                    }
                }
                result = new SuccessResult(objects);
            }
        } catch (Throwable e) {
            // closes the response, keeping a close failure as suppressed, then rethrows
            Closeables.closeFinally(response, e);
            throw e;
        }
        // Reached for both the failed-status path and the success path, so the response is closed
        // exactly once.
        response.close();
        return result;
    }

    /**
     * Returns the content only for a primitive where b() holds. An absent key, an object, an array
     * or another primitive gives null.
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
