/*
 * Walks a JSON tree and copies it, filling in place details wherever an object carries a string
 * "placeId". Arrays and objects are rebuilt element by element through resolvePlaces and
 * resolvePlaceObject, which call each other, so ids nested at any depth are handled. Primitives
 * and null pass through unchanged. A known id adds coordinates; an unknown one adds a
 * "placeIdError" entry.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The planner's place resolver: every "placeId" in a model reply gets the place's name, address
 * and coordinates from the session's place registry ([places], filled by the maps tools), or the
 * phone's position for "place_user_location" ([location]).
 */
class PlaceResolver(
    private val places: DeckStore,
    private val location: KeyRequest,
    private val tag: Byte,
) {
    suspend fun resolve(element: JsonElement): JsonElement = resolvePlaces(element)

    // Replaces every "placeId" inside the element by the place's details.
    suspend fun resolvePlaces(element: JsonElement): JsonElement {
        if (element is JsonObject) {
            return resolvePlaceObject(element)
        }
        if (element !is JsonArray) {
            return element
        }
        val collector = ArrayList<JsonElement>()
        for (item in element) {
            collector.add(resolvePlaces(item))
        }
        return JsonArray(collector)
    }

    suspend fun resolvePlaceObject(obj: JsonObject): JsonElement {
        val directory = places
        // Only a string primitive counts as an id; an object whose "placeId" is a number or an
        // object is walked like any other object.
        val scalar = obj.get("placeId") as? JsonPrimitive
        val placeId = if (scalar != null && scalar.isString) scalar.content else null

        if (placeId == null) {
            val builder = LinkedHashMap<String, JsonElement>()
            for (entry in obj.entries) {
                val key = entry.key
                val value = entry.value
                builder[key] = resolvePlaces(value)
            }
            return JsonObject(builder)
        }

        // This id stands for the phone's position; if the location is unavailable, it ends up as
        // an unresolved id below.
        val place: PlaceCandidate? = if (placeId == "place_user_location") {
            val location = location.currentLocation()
            if (location != null) {
                val latitude = location.first
                val longitude = location.second
                PlaceCandidate("Current location", "", latitude, longitude, "")
            } else {
                null
            }
        } else {
            directory.items.get(placeId) as PlaceCandidate?
        }

        // Other keys are copied first, so "placeId" and the added fields come after them in key
        // order, e.g. {"note", "placeId", "name", "address", "latitude", "longitude"}.
        val builder = LinkedHashMap<String, JsonElement>()
        for (entry in obj.entries) {
            val key = entry.key
            val value = entry.value
            if (key != "placeId") {
                builder[key] = resolvePlaces(value)
            }
        }
        builder["placeId"] = JsonPrimitive(placeId)
        if (place != null) {
            // A name or address the reply already gave is kept, but latitude and longitude are
            // always overwritten from the place.
            if (obj.get("name") == null) {
                builder["name"] = JsonPrimitive(place.name)
            }
            if (obj.get("address") == null) {
                builder["address"] = JsonPrimitive(place.address)
            }
            builder["latitude"] = JsonPrimitive(place.latitude)
            builder["longitude"] = JsonPrimitive(place.longitude)
        } else {
            // Example: the id "abc" with no matching place gives "Unresolved placeId: abc", and
            // the id itself is still kept.
            builder["placeIdError"] = JsonPrimitive("Unresolved placeId: " + placeId)
        }
        return JsonObject(builder)
    }
}
